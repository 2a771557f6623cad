/*
 * Gson model of one track, with its "title" and an "artists" array.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicTrack {
    @SerializedName("title")
    private String title;

    @SerializedName("artists")
    private List<Artist> artists;

    public String getTitle() {
        return title;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    /**
     * Each entry of the array is read into this type, keeping only its "name" key.
     */
    public class Artist {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

    }
}
