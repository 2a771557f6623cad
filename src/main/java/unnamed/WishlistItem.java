package unnamed;

/**
 * setItemId, setToneId2 and both getters share one field, the wishlist entry's id.
 */
public class WishlistItem extends ToneDisplayItem {

    private String toneId;

    public void setToneId2(String toneId) {
        this.toneId = toneId;
    }

    public String getToneId3() {
        return toneId;
    }

    /** The wishlist entry's own id (lists and the delete request name it so). */
    public void setItemId(String itemId) {
        setToneId2(itemId);
    }

    public String getItemKey() {
        return getToneId3();
    }
}
