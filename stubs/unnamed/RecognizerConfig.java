// Stand-in for the ACRCloud SDK's ACRCloudConfig, renamed RecognizerConfig in the code; written for this project.
package unnamed;

import android.content.Context;

public class RecognizerConfig {
    public enum Protocol {
        PROTOCOL_HTTPS
    }

    public enum RecognitionMode {
        REC_MODE_REMOTE
    }

    public AcrListener listener;
    public Context context;
    public String accessKey;
    public String accessSecret;
    public String host;
    public Protocol protocol;
    public RecognitionMode recognitionMode;
}
