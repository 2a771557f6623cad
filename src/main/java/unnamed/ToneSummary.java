/*
 * Adapts ToneInfoRespDto to ToneItem2 by delegating to the inherited getters.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

public class ToneSummary extends ToneInfoRespDto implements ToneItem2 {
    @Override
    public String toneName() {
        return super.getToneName();
    }

    @Override
    public String subtitle() {
        // The subtitle here is the album name, while ToneSearchItem uses the artist name, so the
        // same list row shows different text for each type.
        return super.getAlbumName();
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
    public String artistName() {
        return super.getArtistName();
    }

}
