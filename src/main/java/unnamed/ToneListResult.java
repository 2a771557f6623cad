/*
 * Holds a tone list result: a ToneDetail, a message, the tones, and loaded and empty flags.
 */
package unnamed;

import java.util.List;

public class ToneListResult extends BaseEntity {
    private ToneDetail detail;

    private String message;
    private List<ToneItem2> tones;
    private boolean loaded;
    /**
     * empty is a flag of its own, not computed from tones, so isEmpty can return true even while
     * the list holds items.
     */
    private boolean empty;

    public String getMessage() {
        return message;
    }

    public void setDetail(ToneDetail detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTones(List<ToneItem2> tones) {
        this.tones = tones;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public ToneDetail getDetail() {
        return detail;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<ToneItem2> getTones() {
        return tones;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isEmpty() {
        return empty;
    }
}
