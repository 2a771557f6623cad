package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Tracks liked and disliked tones by name, on top of a base set of entries.
 */
public interface ToneLikeManager {

    /**
     * Fetches the current ToneEntry likes
     *
     * @return A list of likes
     */
    List<ToneEntry> getLikesList();

    /**
     * Like a ToneEntry
     *
     * @param id The ToneEntry's ID
     * @param name The ToneEntry's name
     */
    void addLike(int id, String name);

    /**
     * Replace the whole set of entries, clearing the likes and dislikes
     *
     * @param likes The new entries
     */
    void setLikes(List<ToneEntry> likes);

    /**
     * Whether the named ToneEntry is liked and not disliked
     *
     * @param toneName The ToneEntry's name
     */
    boolean isLiked(String toneName);

    /**
     * Fetch the current dislikes
     *
     * @return A list of dislikes
     */
    List<ToneEntry> getDislikesList();

    /**
     * Dislike the given ToneEntry
     *
     * @param id The ToneEntry's ID
     * @param name The ToneEntry's name
     */
    void addDislike(int id, String name);

    /**
     * Read previously stored ToneEntry data
     */
    void load();

    /**
     * Clear the likes and dislikes
     */
    void clear2();

    /**
     * Current likes
     */
    Set<ToneEntry> getLikes();

    /**
     * Fetch the current dislikes
     */
    Set<ToneEntry> getDislikes();

    /**
     * Fetch the whole set of entries
     */
    Set<ToneEntry> getAll();
}
