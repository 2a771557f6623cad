/*
 * MediaPlayer that tracks its own state and reports each change to a listener. play resets the
 * player, sets the source and prepares asynchronously; when preparation finishes, onPrepared
 * starts playback at once, so callers do not call start themselves. Each control override records
 * the new state and notifies the listener before calling the platform method. The listener is used
 * without null checks, so setListener must be called before play or any control method.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerWrapper extends MediaPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    
    private static final Logger LOG = Logger.getLogger(MediaPlayerWrapper.class);
    
    protected MediaPlayerListener listener;
    /**
     * Mirror of the platform player state; it is set here and never read back from MediaPlayer.
     */
    protected PlayerState state;
    
    public MediaPlayerWrapper() {
        LOG.debug("FWMediaPlayer() invoked");
        this.state = PlayerState.IDLE;
        this.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Completion, error and preparation events all come back to this object.
        this.setOnPreparedListener(this);
        this.setOnCompletionListener(this);
        this.setOnErrorListener(this);
    }
    
    /**
     * Hook for subclasses to rewrite a URL before use; by default it is returned unchanged.
     */
    protected String resolveUrl(String mediaUrl) {
        return mediaUrl;
    }
    
    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }
    
    public void play(String mediaUrl) {
        LOG.debug("play() invoked");
        // reset returns the player to IDLE, the only state in which setDataSource is allowed.
        this.reset();
        
        try {
            String url = this.resolveUrl(mediaUrl);
            LOG.debug("Media URL: " + url);
            this.setDataSource(url);
            this.state = PlayerState.INITIALIZED;
            this.prepareAsync();
        } catch (IOException e) {
            LOG.error("IOException occurred in play()");
            LOG.logException(e.fillInStackTrace());
            e.printStackTrace();
            this.state = PlayerState.ERROR;
            // The listener gets 0, 0 here because the failure is an exception, not a platform
            // error code.
            this.listener.onError(0, 0);
        }
    }
    
    public void onCompletion(MediaPlayer mp) {
        LOG.debug("onCompletion() invoked");
        LOG.debug("On Completion state: " + this.state);
        this.state = PlayerState.PLAYBACK_COMPLETED;
        this.listener.onPlaybackCompleted();
    }
    
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LOG.debug("onError() invoked");
        LOG.debug("On Error state: " + this.state);
        LOG.debug("Error code: (" + what + ", " + extra + ")");
        this.state = PlayerState.ERROR;
        this.listener.onError(what, extra);
        // reset puts the state back to IDLE right after the listener has seen ERROR.
        this.reset();
        // Returning true marks the error as handled, so the platform does not also call
        // onCompletion.
        return true;
    }
    
    public void onPrepared(MediaPlayer mp) {
        LOG.debug("onPrepared() invoked");
        LOG.debug("On Prepared state: " + this.state);
        this.state = PlayerState.PREPARED;
        // This calls the override in this class, so the listener hears onPlaybackStarted.
        this.start();
    }
    
    public void pause() {
        LOG.debug("pause() invoked");
        LOG.debug("Pause state: " + this.state);
        this.state = PlayerState.PAUSED;
        this.listener.onPlaybackPaused();
        super.pause();
    }
    
    public void prepareAsync() throws IllegalStateException {
        LOG.debug("prepareAsync() invoked");
        LOG.debug("Prepare Async state: " + this.state);
        this.state = PlayerState.PREPARING;
        super.prepareAsync();
    }
    
    public void release() {
        LOG.debug("release() invoked");
        this.listener.onPlaybackReleased();
        // Resetting first sends the state to IDLE; once the platform player is released, no
        // further call on it is valid.
        this.reset();
        super.release();
    }
    
    public void reset() {
        LOG.debug("reset() invoked");
        LOG.debug("Reset state: " + this.state);
        this.state = PlayerState.IDLE;
        super.reset();
    }
    
    public void start() throws IllegalStateException {
        LOG.debug("start() invoked");
        LOG.debug("Start state: " + this.state);
        this.state = PlayerState.STARTED;
        this.listener.onPlaybackStarted();
        super.start();
    }
    
    public void stop() {
        LOG.debug("stop() invoked");
        LOG.debug("Stop state: " + this.state);
        this.state = PlayerState.STOPPED;
        this.listener.onPlaybackStopped();
        super.stop();
    }
    
    public static enum PlayerState {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        PLAYBACK_COMPLETED,
        ERROR
    }
}
