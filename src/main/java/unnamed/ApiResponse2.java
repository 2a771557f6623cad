/*
 * Gson model of a response body: a "status" object read as StatusInfo and a "metadata" object read
 * as MusicList.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("status")
    private StatusInfo status;

    @SerializedName("metadata")
    private MusicList metadata;

    public StatusInfo getStatus() {
        return status;
    }

    public MusicList getMetadata() {
        return metadata;
    }

}
