/*
 * Result entry of BannerSearchAPI and GetRecommendationsAPI; price is a double, every other field,
 * like count included, a String.
 */
package unnamed;

public interface BannerSearchItem {

    String getToneId();

    String getToneName();

    String getArtistName();

    String getAlbumName();

    double getPrice();

    String getLikeCount();

    String getPreviewImageUrl();

    String getToneStatus();

    String getBaseCategoryId();

    String getToneUrl();

}
