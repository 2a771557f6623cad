/*
 * Read-only view of a search result: album items plus album match details.
 */
package unnamed;

import java.util.List;

public interface SearchResult {

    public List<? extends SearchAlbum> getAlbums();
    public List<? extends SearchMatch> getAlbumDetails();

}
