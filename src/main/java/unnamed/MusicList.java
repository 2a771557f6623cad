/*
 * Gson model that wraps the "music" JSON array as a list of MusicTrack.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicList {

    @SerializedName("music")
    private List<MusicTrack> music;

    public List<MusicTrack> getMusic() {
        return music;
    }

}
