package unnamed;

import android.content.Context;

import java.util.concurrent.FutureTask;

/**
 * A processor that submits API tasks under process IDs so that all tasks of a process can be canceled together.
 * A process is any api request submitted through processApi and is not completed yet
 * A CancelableTask is tracked by the future manager; one without a process ID is submitted with a new process ID
 * Any other ApiRequest is processed by the parent processor with no cancel control
 */
public abstract class CancelableApiProcessor extends RetrofitApiProcessor implements TaskCompletionListener, ProcessCancelChecker {

    private static final Logger logger = Logger.getLogger(CancelableApiProcessor.class);
    /**
     * Starts at the class's hash code; each new process ID is this counter plus one.
     */
    private static long processIdCounter = CancelableApiProcessor.class.hashCode();
    protected FutureManager futureManager = null;


    public CancelableApiProcessor(Context context, int poolSize) {
        super(context, poolSize);
        logger.info("CancelableAPIProcessor() invoked");
        this.futureManager = new GenericFutureManager();
    }

    /**
     * Synchronized on the class so concurrent callers never get the same ID.
     */
    public synchronized static long nextProcessId() {
        return ++processIdCounter;
    }

    @Override
    public void onTaskComplete(long processId, long futureId) {
        // Called by TaskCallable after the task ran; once a process has no futures left it reads
        // as canceled.
        this.futureManager.removeFuture(processId, futureId);
    }

    public void submitProcess(long processId, CancelableTask task) {
        logger.debug("processAPI() invoked");
        prepareApi(task);
        task.setProcessCanceller(this);
        TaskCallable taskCallable = new TaskCallable(task, this, processId);
        FutureTask<TaskResult> future = new FutureTask<TaskResult>(taskCallable);
        // The future is registered before it is executed, so onTaskComplete can always find and
        // remove it.
        this.futureManager.addFuture(processId, task.getFutureId(), future);
        this.executor.execute(future);
    }

    @Override
    public void processApi(ApiRequest request) {
        if (request instanceof CancelableTask) {
            CancelableTask cancelable = (CancelableTask) request;
            // A non-negative process ID joins that process; a negative one gets a freshly issued
            // ID.
            if (cancelable.getProcessId() > -1) {
                submitProcess(cancelable.getProcessId(), cancelable);
            } else {
                submitNewProcess(cancelable);
            }
        } else {
            super.processApi(request);
        }
    }

    public void submitNewProcess(CancelableTask task) {
        long id = nextProcessId();
        submitProcess(id, task);
    }

    @Override
    public boolean isCanceled(long processId) {
        // A process with no pending futures reads as canceled, including one that finished
        // normally.
        return futureManager.hasNoFutures(processId);
    }

    // Cancels the most recently issued process ID
    public boolean cancelProcess() {
        logger.debug("cancelProcess() invoked");
        return this.futureManager.cancelProcess(processIdCounter);
    }

    public boolean shutdown() {
        logger.debug("shutdown() invoked");
        // Interrupts running tasks; clearing the futures makes every process read as canceled.
        this.executor.shutdownNow();
        this.futureManager.clearAll();
        return this.executor.isShutdown();
    }
}
