/*
 * Tracks running futures in a concurrent map from process ID to a synchronized list of entries,
 * each pairing a future with the future ID the caller chose. addFuture creates a list on first
 * use. removeFuture drops the process key when its last entry goes, and cancelProcess or clearAll
 * drop keys outright. As a result, hasNoFutures serves both as a completion test and as the
 * cancellation test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * FutureManager that keeps the futures of each process ID in a concurrent map
 */
public class GenericFutureManager implements FutureManager {

    private static final Logger logger = Logger.getLogger(GenericFutureManager.class);
    private ConcurrentHashMap<Long, List<FutureEntry>> futuresByProcess = null;

    public GenericFutureManager() {
        logger.debug("GenericFutureManager() invoked");
        this.futuresByProcess = new ConcurrentHashMap<Long, List<FutureEntry>>();
    }

    @Override
    public void addFuture(long processID, long futureID, Future<?> future) {
        logger.debug("addFuture() invoked");
        List<FutureEntry> futureEntries = this.futuresByProcess.get(processID);

        if (futureEntries == null) {
            futureEntries = Collections.synchronizedList(new ArrayList<FutureEntry>());
            // putIfAbsent settles a race between two first adds for the same process. The loser
            // adopts the list already stored, so neither entry is lost.
            List<FutureEntry> existing = this.futuresByProcess.putIfAbsent(processID, futureEntries);
            if (existing != null) {
                futureEntries = existing;
            }
        }

        // The anonymous entry captures futureID and future. Entries are later matched by future ID
        // alone, so a duplicate ID would make removeFuture remove only the first match.
        futureEntries.add(new FutureEntry() {

            @Override
            public long getFutureId() {
                return futureID;
            }

            @Override
            public Future<?> getFuture() {
                return future;
            }
        });
        logger.debug("Added process ID: " + processID + ", future ID: " + futureID);
    }

    @Override
    public boolean clearAll() {
        logger.debug("clear() invoked");
        this.futuresByProcess.clear();
        return true;
    }

    @Override
    public boolean cancelProcess(long processID) {
        logger.debug("cancelProcess() invoked");
        List<FutureEntry> futureEntries = this.futuresByProcess.get(processID);
        if (futureEntries != null) {
            // Iterating a synchronized list must hold its lock, or a concurrent add or remove
            // could throw ConcurrentModificationException.
            synchronized (futureEntries) {
                for (FutureEntry entry : futureEntries) {
                    // cancel(true) interrupts a task that is already running, and a task that has
                    // not started yet will never run.
                    entry.getFuture().cancel(true);
                }
            }

            this.futuresByProcess.remove(processID);

            logger.debug("Canceled process ID: " + processID);
            return true;
        }

        return false;
    }

    @Override
    public boolean removeFuture(long processID, long futureID) {
        logger.debug("removeFuture() invoked");
        List<FutureEntry> futureEntries = this.futuresByProcess.get(processID);

        if (futureEntries != null) {
            synchronized (futureEntries) {
                for (FutureEntry entry : futureEntries) {
                    if (futureID == entry.getFutureId()) {
                        // Removing inside the for-each loop is safe here only because the method
                        // returns right after, so the iterator is never advanced past the change.
                        futureEntries.remove(entry);

                        // Dropping the empty key makes hasNoFutures report true as soon as the
                        // process's last task finishes.
                        if (futureEntries.isEmpty()) {
                            this.futuresByProcess.remove(processID);
                        }

                        logger.debug("Removed process ID: " + processID + ", future ID: " + futureID);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean hasNoFutures(long processID) {
        // Returns true for a canceled process, for one whose tasks all completed, and for an ID
        // that was never added.
        return !this.futuresByProcess.containsKey(processID);
    }

    static interface FutureEntry {
        long getFutureId();

        Future<?> getFuture();
    }
}
