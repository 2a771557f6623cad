package unnamed;

/**
 * A cancelable process checker implemented by CancelableApiProcessor; tells whether
 * a process submitted to the processor has been canceled
 */
public interface ProcessCancelChecker extends ProcessorStatus {
    /**
     * True once the process has no tracked futures, including after normal completion.
     */
    boolean isCanceled(long processID);
}
