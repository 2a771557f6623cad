package unnamed;

import java.util.concurrent.Future;

/**
 * Keeps the futures of submitted tasks grouped by process ID
 * <p>
 * The process ID must be assigned by the caller
 */
public interface FutureManager {

    void addFuture(long processID, long futureID, Future<?> future);

    boolean clearAll();

    boolean cancelProcess(long processID);

    boolean removeFuture(long processID, long taskID);

    /**
     * Also true for a process that finished or was never added.
     */
    boolean hasNoFutures(long processID);

}
