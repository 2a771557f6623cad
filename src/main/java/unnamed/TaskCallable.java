/*
 * Wraps a cancelable task for a FutureTask. The constructor stamps the task with its process ID
 * and with this wrapper's hashCode as future ID. Each call runs the task, logs and swallows any
 * exception, then reports completion so the listener can drop the future.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a cancelable task and reports its completion to the listener
 */
class TaskCallable implements Callable {

    private static final Logger logger = Logger.getLogger(TaskCallable.class);
    private CancelableTask task;
    private TaskCompletionListener listener;

    TaskCallable(CancelableTask task, TaskCompletionListener listener, long processID) {
        logger.debug("ExecuteCallable() invoked");
        this.task = task;
        this.listener = listener;
        // The IDs are set in the constructor, so getFutureId already returns the real ID when the
        // processor registers the future.
        this.task.setIds(processID, this.hashCode());
    }

    public TaskResult execute() throws Exception {
        logger.debug("Execution begins for process ID: " + this.task.getProcessId() + ", future ID:" + this.task.getFutureId());
        try {
            this.task.run();
        } catch (Exception e) {
            logger.error("Exception occurred in call()");
            logger.logException(e.fillInStackTrace());
        }
        logger.debug("Execution completed for process ID: " + this.task.getProcessId() + ", future ID:" + this.task.getFutureId());
        // Completion is reported even after an exception, so the finished future does not stay
        // registered under its process.
        listener.onTaskComplete(this.task.getProcessId(), this.task.getFutureId());

        TaskResult result = new TaskResult() {};
        return result;
    }

    @Override
    public Object call() throws Exception {
        return execute();
    }

}
