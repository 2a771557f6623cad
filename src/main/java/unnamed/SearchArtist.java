/*
 * Marker type that extends BannerSearchItem and declares no members of its own.
 */
package unnamed;

public interface SearchArtist extends BannerSearchItem {


}
