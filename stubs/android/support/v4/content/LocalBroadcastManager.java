// Stand-in for the Android Support Library's LocalBroadcastManager (android.support.v4.content), written for this project.
package android.support.v4.content;

import android.content.Context;
import android.content.Intent;

public final class LocalBroadcastManager {
    private static final LocalBroadcastManager zzInstance = new LocalBroadcastManager();

    public static LocalBroadcastManager getInstance(Context context) {
        return zzInstance;
    }

    /** Delivers the intent to the receivers registered in this process: the app registers none, so it reaches none. */
    public boolean sendBroadcast(Intent intent) {
        // Always false, nothing delivered; the library delivers.
        return false;
    }
}
