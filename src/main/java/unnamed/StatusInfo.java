/*
 * Gson model of a status object; its "code" reads as 0 when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatusInfo {

    @SerializedName("code")
    private long code;

    public long getCode() {
        return code;
    }

}
