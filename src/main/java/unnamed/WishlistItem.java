package unnamed;

public class WishlistItem extends ToneDisplayItem {

    private String toneId;

    public void setToneId2(String toneId) {
        this.toneId = toneId;
    }

    public String getToneId3() {
        return toneId;
    }
}
