/*
 * MediaRecorder preset for microphone audio in an MPEG-4 container with AAC, which tracks its own
 * state and reports changes to a listener. startRecording sets the output file and prepares;
 * recording begins only when start is called afterwards. Each control override records the new
 * state and notifies the listener before calling the platform method, and errors reset the
 * recorder to IDLE. The listener is used without null checks, so setListener must come before
 * startRecording or any control method.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.IOException;

public class MediaRecorderWrapper extends MediaRecorder implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    
    private static final Logger LOG = Logger.getLogger(MediaRecorderWrapper.class);
    protected MediaRecorderListener listener;
    protected RecorderState state;
    
    public MediaRecorderWrapper() {
        LOG.debug("FWMediaPlayer() invoked");
        this.state = RecorderState.IDLE;
        // MediaRecorder needs the source, then the output format, then the encoder; changing this
        // order throws IllegalStateException.
        this.setAudioSource(AudioSource.MIC);
        this.setOutputFormat(OutputFormat.MPEG_4);
        this.setAudioEncoder(AudioEncoder.AAC);
        this.setOnErrorListener(this);
    }
    
    public void setListener(MediaRecorderListener listener) {
        this.listener = listener;
    }
    
    public void startRecording(String audioPath) {
        LOG.debug("startRecording() invoked");
        
        try {
            LOG.debug("Audio FilePath : " + audioPath);
            // Needs the output format to be set already, which the constructor does.
            this.setOutputFile(audioPath);
            this.state = RecorderState.INITIALIZED;
            this.prepare();
        } catch (IllegalStateException | IOException e) {
            LOG.error("Exception occurred in startRecording()");
            LOG.logException(e.fillInStackTrace());
            e.printStackTrace();
            this.state = RecorderState.ERROR;
            // The listener gets 0, 0 because the failure is an exception here, not a platform
            // error code.
            this.listener.onRecorderError(0, 0);
        }
        
    }
    
    public void onError(MediaRecorder mr, int what, int extra) {
        LOG.debug("onError() invoked");
        LOG.debug("Error code: (" + what + ", " + extra + ")");
        LOG.debug("Error state: " + this.state);
        this.state = RecorderState.ERROR;
        this.listener.onRecorderError(what, extra);
        // reset returns the state to IDLE after the listener has seen ERROR, and clears the
        // source, format and encoder set by the constructor.
        this.reset();
    }
    
    public void onInfo(MediaRecorder mr, int what, int extra) {
        LOG.debug("onInfo() invoked");
        LOG.debug("Info code: (" + what + ", " + extra + ")");
        LOG.debug("Info state: " + this.state);
        this.state = RecorderState.ERROR;
        this.listener.onRecorderError(what, extra);
        this.reset();
    }
    
    public void pause() {
        LOG.debug("pause() invoked");
        LOG.debug("Pause state: " + this.state);
        this.state = RecorderState.PAUSED;
        this.listener.onRecordingPaused();
        // MediaRecorder pause and resume exist only from Android API level 24.
        super.pause();
    }
    
    public void prepare() throws IllegalStateException, IOException {
        LOG.debug("prepare() invoked");
        LOG.debug("Prepare state: " + this.state);
        // The state becomes PREPARED before super.prepare, so if the platform throws, it stays
        // PREPARED until the catch in startRecording sets ERROR.
        this.state = RecorderState.PREPARED;
        super.prepare();
    }
    
    public void release() {
        LOG.debug("release() invoked");
        this.listener.onRecordingReleased();
        this.reset();
        super.release();
    }
    
    public void reset() {
        LOG.debug("reset() invoked");
        LOG.debug("Reset state: " + this.state);
        this.state = RecorderState.IDLE;
        super.reset();
    }
    
    public void resume() {
        LOG.debug("resume() invoked");
        LOG.debug("Resume state: " + this.state);
        this.state = RecorderState.RESUME;
        this.listener.onRecordingResumed();
        super.resume();
    }
    
    public void setOutputFormat(int output_format) throws IllegalStateException {
        super.setOutputFormat(output_format);
    }
    
    public void start() throws IllegalStateException {
        LOG.debug("start() invoked");
        LOG.debug("Start state: " + this.state);
        this.state = RecorderState.STARTED;
        this.listener.onRecordingStarted();
        super.start();
    }
    
    public void stop() {
        LOG.debug("stop() invoked");
        LOG.debug("Stop state: " + this.state);
        this.state = RecorderState.STOPPED;
        this.listener.onRecordingStopped();
        super.stop();
    }
    
    public static enum RecorderState {
        IDLE,
        INITIALIZED,
        RESUME,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        ERROR
    }
}
