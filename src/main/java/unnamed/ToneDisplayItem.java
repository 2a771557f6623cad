/*
 * Adapts the framework's ToneInfoRespDto to ToneStatusDto. The display names pass through
 * capitalizeWord, the URLs and like count come straight from the inherited getters, and status,
 * availability, ownership and info are local fields filled through setters.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

public class ToneDisplayItem extends ToneInfoRespDto implements ToneStatusDto {
    private String info;

    @Override
    public String displayToneName() {
        return capitalizeWord(super.getToneName());
    }

    @Override
    public String artistDisplayAlias() {
        // Gives the same result as displayArtistName; both run the inherited artist name through
        // capitalizeWord.
        return capitalizeWord(super.getArtistName());
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public String getToneStatus() {
        return toneStatus;
    }

    @Override
    public boolean isOwned() {
        // Ownership is the selected flag, so setSelected(true) makes isOwned return true.
        return selected;
    }

    @Override
    public String getInfo() {
        return info;
    }

    private static final Logger2 LOG = Logger2.forClass(ToneDisplayItem.class);
    private String toneStatus;
    /**
     * available and selected both default to false.
     */
    private boolean available;

    public void setToneStatus(String toneStatus) {
        this.toneStatus = toneStatus;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public String displayArtistName() {
        return capitalizeWord(super.getArtistName());
    }

    public void setInfo(String info) {
        this.info = info;
    }

    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toneUrl() {
        return super.getToneUrl();
    }

    @Override
    public String previewImageUrl() {
        return super.getPreviewImageUrl();
    }

    @Override
    public String likeCount() {
        return super.getLikeCount();
    }

    @Override
    public String getStatusText() {
        // Same value as getToneStatus, and null until setToneStatus is called.
        return getToneStatus();
    }
}
