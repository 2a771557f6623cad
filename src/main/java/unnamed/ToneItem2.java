/*
 * Describes a tone through abstract accessors and derives the rest as defaults. Title, name, path,
 * preview, image and artist getters map onto toneName, subtitle, toneUrl, previewImageUrl and
 * artistName. getAlbum and getCategoryName both return subtitle, and getPath and getPreviewUrl
 * both return toneUrl. getToneName and getArtistName stay abstract, so they can differ from
 * toneName and artistName.
 */
package unnamed;

import java.io.Serializable;

/**
 * A tone as lists and the player show it
 */
public interface ToneItem2 extends Serializable {

    String toneName();

    String subtitle();

    String toneUrl();

    String previewImageUrl();

    String likeCount();

    String artistName();

    String getToneId();

    String getBaseCategoryId();

    int getCategoryId();

    default String getTitle() { return toneName(); }

    default String getSubtitle() { return subtitle(); }

    default String getArtist() { return artistName(); }

    default String getImageUrl() { return previewImageUrl(); }

    default String getLikeCount() { return likeCount(); }

    // The player, song options and wishlist name these (every tone is a ToneInfoRespDto).
    String getToneName();

    String getArtistName();

    double getPrice();

    default String getName() { return toneName(); }

    default String getAlbum() { return subtitle(); }

    default String getCategoryName() { return subtitle(); }

    default String getPath() { return toneUrl(); }

    default String getPreviewUrl() { return toneUrl(); }

    default String getPreviewImage() { return previewImageUrl(); }

    default String getDisplayArtist() { return artistName(); }
}
