/*
 * Gson payload of one tone id, written under the JSON key toneId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ToneIdEntry {

    @SerializedName("toneId")
    private String toneId;

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }
}
