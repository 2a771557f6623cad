package unnamed;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Serializable holder of three name-ordered TreeSets: all known entries, likes and dislikes. The
 * getters return the live sets, so callers change them directly.
 */
class ToneLikeData implements Serializable {

    private final Set<ToneEntry> all = new TreeSet<>();
    private final Set<ToneEntry> likes = new TreeSet<>();
    private final Set<ToneEntry> dislikes = new TreeSet<>();

    public Set<ToneEntry> getAll() {
        return all;
    }

    /**
     * Likes and dislikes are cleared too, so a replaced list starts with no votes.
     */
    public void replaceAll(Set<ToneEntry> replacement) {
        likes.clear();
        dislikes.clear();
        all.clear();
        all.addAll(replacement);
    }

    public Set<ToneEntry> getLikes() {
        return likes;
    }

    public Set<ToneEntry> getDislikes() {
        return dislikes;
    }

}
