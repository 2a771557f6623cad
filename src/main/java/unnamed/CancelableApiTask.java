/*
 * Extends the Retrofit task so that its result is dropped once its process is no longer tracked.
 * Before a response or failure is passed on to the parent's delivery logic, the task asks its
 * process canceller whether the process ID still has futures. The processor supplies the
 * canceller, and TaskCallable sets the IDs through setIds, before the task runs. Both must be in
 * place by then, because a null canceller throws as soon as a result arrives.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstract class representing a cancelable task; results of a canceled process are not delivered to the callback
 *
 * @param <T> type of RetrofitRequest
 * @param <R> type of RetrofitResponse
 */

public abstract class CancelableApiTask<T extends ViewData, R extends ViewData> extends RetrofitApiTask<T, R> implements CancelableTask<T, R> {

    private static final Logger logger = Logger.getLogger(CancelableApiTask.class);
    private long processId;
    /**
     * Stays -1 until setIds stores the future ID chosen by the wrapping callable.
     */
    private long futureId = -1;
    private ProcessCancelChecker processCanceller;

    public CancelableApiTask(Context context, T request, ApiCallback callback) {
        super(context, request, callback);
        logger.debug("CancelAPITask() invoked");
    }

    @Override
    public void setIds(long id, long hashCode) {
        this.processId = id;
        this.futureId = hashCode;
    }

    @Override
    public void setProcessCanceller(ProcessCancelChecker processCanceller) {
        this.processCanceller = processCanceller;
    }

    @Override
    protected void onCallFailure(Call<R> call, Exception exception) {
        // isCanceled is true whenever the manager holds no futures under this ID, which covers
        // both an explicit cancel and a clearAll on shutdown.
        if (!this.getProcessCanceller().isCanceled(this.processId)) {
            super.onCallFailure(call, exception);
        } else {
            logger.warn("Process id: " + this.processId + " is canceled");
        }
    }

    @Override
    protected void onCallResponse(Call<R> call, Response<R> response) {
        if (!this.getProcessCanceller().isCanceled(this.processId)) {
            super.onCallResponse(call, response);
        } else {
            logger.warn("Process id: " + this.processId + " is canceled");
        }
    }

    @Override
    public long getFutureId() {
        return futureId;
    }

    @Override
    public long getProcessId() {
        return processId;
    }

    public ProcessCancelChecker getProcessCanceller() {
        return processCanceller;
    }

}
