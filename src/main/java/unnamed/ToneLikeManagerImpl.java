/*
 * Tracks liked and disliked tones in a ToneLikeData store, which load can replace with one read
 * from a file in the given directory. Entries match by name, so ids don't affect membership. Each
 * like or dislike removes the entry from the opposite set and wakes threads waiting on this
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ToneLikeManagerImpl implements ToneLikeManager {

    private static final Logger2 log = Logger2.forClass(ToneLikeManagerImpl.class);
    private final String directory;

    private ToneLikeData store;

    public ToneLikeManagerImpl(String dir) {
        this.directory = dir;
        this.store = new ToneLikeData();
    }

    @Override
    public List<ToneEntry> getLikesList() {
        return new ArrayList<>(this.store.getLikes());
    }

    @Override
    public void addLike(int id, String name) {
        ToneEntry entry = new ToneEntry(id, name);
        // Added to likes only if it is not already in all; a name already in all counts as liked
        // for isLiked unless it is disliked.
        if (!getAll().contains(entry)) {
            getLikes().add(entry);
        }
        getDislikes().remove(entry);
        synchronized (this) {
            notifyAll();
        }
    }

    @Override
    public void setLikes(List<ToneEntry> likes) {
        this.store.replaceAll(new TreeSet(likes));
    }

    @Override
    public boolean isLiked(String name) {
        // Id -1 does not matter, since matching uses the name only; with "Rain" in both all and
        // dislikes, the result is false.
        ToneEntry entry = new ToneEntry(-1, name);
        return !getDislikes().contains(entry) && (getAll().contains(entry) || getLikes().contains(entry));
    }

    @Override
    public List<ToneEntry> getDislikesList() {
        return new ArrayList<>(this.store.getDislikes());
    }

    @Override
    public void addDislike(int id, String name) {
        ToneEntry entry = new ToneEntry(id, name);
        // Only entries present in all can be disliked, but the like is dropped either way.
        if (getAll().contains(entry)) {
            getDislikes().add(entry);
        }
        getLikes().remove(entry);
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Load from storage
     */
    @Override
    public void load() {
        try {
            // Any failure, including a missing file, leaves a fresh empty store.
            store = ObjectFileReader.readObject(directory + "/tone_like_manager.dat");
        } catch (Exception e) {
            store = new ToneLikeData();
            e.printStackTrace();
        }

    }

    /**
     * Clear the likes and dislikes
     */
    @Override
    public void clear2() {
        // The all set is kept.
        this.store.getLikes().clear();
        this.store.getDislikes().clear();
    }

    @Override
    public Set<ToneEntry> getLikes() {
        return this.store.getLikes();
    }

    @Override
    public Set<ToneEntry> getDislikes() {
        return this.store.getDislikes();
    }

    @Override
    public Set<ToneEntry> getAll() {
        return this.store.getAll();
    }
}
