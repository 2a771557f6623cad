/*
 * Marker type that extends BannerSearchItem with no members of its own.
 */
package unnamed;

public interface SearchAlbum extends BannerSearchItem {


}
