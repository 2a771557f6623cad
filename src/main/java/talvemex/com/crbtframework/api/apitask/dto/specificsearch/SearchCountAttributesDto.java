/*
 * Gson fills the two lists from the JSON keys "albumDetailList" and "artistDetailList", and each
 * element becomes a SearchCountDetailsDto. The getters expose the lists through the
 * SearchResultDetails interface as lists of SearchMatch.
 */
package talvemex.com.crbtframework.api.apitask.dto.specificsearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.SearchMatch;
import unnamed.SearchResultDetails;

public class SearchCountAttributesDto implements SearchResultDetails {

    @SerializedName("albumDetailList")
    private List<SearchCountDetailsDto> albumDetailList;

    @SerializedName("artistDetailList")
    private List<SearchCountDetailsDto> artistDetailList;

    /**
     * Returns the stored list itself. It stays null when the JSON had no "albumDetailList" key and
     * no setter was called.
     */
    @Override
    public List<? extends SearchMatch> getAlbumDetailList() {
        return albumDetailList;
    }

    /**
     * Same as the album getter. The result is null when "artistDetailList" was absent.
     */
    @Override
    public List<? extends SearchMatch> getArtistDetailList() {
        return artistDetailList;
    }

    public void setAlbumDetailList(List<SearchCountDetailsDto> albumDetailList) {
        this.albumDetailList = albumDetailList;
    }

    public void setArtistDetailList(List<SearchCountDetailsDto> artistDetailList) {
        this.artistDetailList = artistDetailList;
    }
}
