// Stand-in for the ACRCloud SDK's ACRCloudClient, renamed Recognizer in the code; written for this project.
// It "hears" the song a test says is playing (setPlayingSong) and answers on the main thread in ACRCloud's JSON shape:
// {"status":{"code":0,...},"metadata":{"music":[{"title":..,"artists":[{"name":..}]}]}}, or code 1001 (no result).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Recognizer {
    private static volatile String[] playing; // {title, artist}

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerConfig config;
    private Runnable pending;
    private int timeout;

    /** Sets the song being played near the phone; a null title means nothing recognizable. */
    public static void setPlayingSong(String title, String artist) {
        playing = title == null ? null : new String[]{title, artist};
    }

    public boolean initialize(RecognizerConfig config) {
        if (config == null || config.context == null || config.listener == null) {
            return false;
        }
        this.config = config;
        return true;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Starts listening; the recognition result follows on the main thread. */
    public boolean startRecording() {
        if (config == null || pending != null) {
            return false;
        }
        final AcrListener listener = config.listener;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                listener.onResult(result());
            }
        };
        handler.post(pending);
        return true;
    }

    /** Stops listening; what was heard is still recognized. */
    public void stopRecording() {
    }

    public void cancelRecording() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void release() {
        cancelRecording();
        config = null;
    }

    static String result() {
        String[] song = playing;
        JsonObject status = new JsonObject();
        JsonObject response = new JsonObject();
        if (song == null) {
            status.addProperty("msg", "No result");
            status.addProperty("code", 1001);
        } else {
            status.addProperty("msg", "Success");
            status.addProperty("code", 0);
            JsonObject artist = new JsonObject();
            artist.addProperty("name", song[1]);
            JsonArray artists = new JsonArray();
            artists.add(artist);
            JsonObject track = new JsonObject();
            track.addProperty("title", song[0]);
            track.add("artists", artists);
            JsonArray music = new JsonArray();
            music.add(track);
            JsonObject metadata = new JsonObject();
            metadata.add("music", music);
            response.add("metadata", metadata);
        }
        status.addProperty("version", "1.0");
        response.add("status", status);
        return response.toString();
    }
}
