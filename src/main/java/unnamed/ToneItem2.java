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
}
