/*
 * Result entry for GetWishListAPI; every field, price included, is exposed as a String.
 */
package unnamed;

public interface WishlistItemDto {

    String getContentId();

    String getId();

    String getContentName();

    String getArtist();

    String getAlbum();

    String getPrice();

    String getPath();

    String getPreviewImageUrl();
}
