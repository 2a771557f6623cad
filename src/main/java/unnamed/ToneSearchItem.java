/*
 * Adapts ToneInfoRespDto to ToneItem2 for search results, with each accessor delegating to an
 * inherited getter. subtitle and artistName both return the artist name.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

public class ToneSearchItem extends ToneInfoRespDto implements ToneItem2 {
    private String name;

    @Override
    public String toneName() {
        return super.getToneName();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String subtitle() {
        return super.getArtistName();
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

    @Override
    public String getBaseCategoryId() {
        // Returns the inherited value unchanged.
        return super.getBaseCategoryId();
    }

    @Override
    public String toString() {
        // For example, tone "X" by artist "Y" prints "[ Song Name : X Artist Name : Y]".
        return "[ Song Name : " + toneName() + " Artist Name : " + subtitle() + "]";
    }
}
