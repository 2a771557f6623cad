// Stand-in for Firebase's RemoteMessage, obfuscated as unnamed.avs in the code; written for this project.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class avs {
    private final Map<String, String> data;

    public avs(Map<String, String> data) {
        this.data = data == null ? new HashMap<String, String>() : data;
    }

    /** getData() */
    public Map<String, String> a() {
        return data;
    }
}
