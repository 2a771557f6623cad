/*
 * Mutable holder for four search lists. Setters store the reference they are given and getters
 * return it, so each field is null until set, and later changes to a caller's list show through.
 */
package unnamed;

import java.util.List;

public class SearchResultImpl implements SearchResult {

    private List<? extends SearchAlbum> artists;
    private List<? extends SearchAlbum> albums;
    private List<? extends SearchMatch> artistDetails;
    private List<? extends SearchMatch> albumDetails;

    @Override
    public List<? extends SearchAlbum> getAlbums() {
        return albums;
    }
    public void setAlbums(List<? extends SearchAlbum> albums) {
        this.albums = albums;
    }
    /**
     * getArtists and getArtistDetails are not part of SearchResult, so callers need the
     * SearchResultImpl type to reach them.
     */
    public List<? extends SearchAlbum> getArtists() {
        return artists;
    }
    public void setAlbumDetails(List<? extends SearchMatch> matches) {
        this.albumDetails = matches;
    }

    @Override
    public List<? extends SearchMatch> getAlbumDetails() {
        return albumDetails;
    }

    public void setArtistDetails(List<? extends SearchMatch> matches) {
        this.artistDetails = matches;
    }

    public List<? extends SearchMatch> getArtistDetails() {
        return artistDetails;
    }
    public void setArtists(List<? extends SearchAlbum> artists) {
        this.artists = artists;
    }


}
