package unnamed;

/**
 * Notified when a submitted task of a process has finished running
 */
public interface TaskCompletionListener {
    /**
     * Called on the worker thread after the task's run returns or throws an Exception.
     */
    void onTaskComplete(long processId, long futureId);
}
