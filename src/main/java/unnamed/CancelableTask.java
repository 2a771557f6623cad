package unnamed;

/**
 * Child interface of Runnable and identifies those classes intended to be run asynchronous
 * and submitted to processor for executing API calls
 */
public interface CancelableTask<T extends ViewData, R extends ViewData> extends ApiRequest<T, R> {

    /**
     * Set by TaskCallable before the task is handed to the executor.
     */
    void setIds(long processId, long futureId);

    void setProcessCanceller(ProcessCancelChecker checker);

    long getFutureId();

    long getProcessId();
}
