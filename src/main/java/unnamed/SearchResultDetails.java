/*
 * Read-only view that lists album and artist match details separately.
 */
package unnamed;

import java.util.List;

public interface SearchResultDetails {

    public List<? extends SearchMatch> getAlbumDetailList();
    public List<? extends SearchMatch> getArtistDetailList();

}
