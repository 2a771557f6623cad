/*
 * Callbacks a media player wrapper uses to report errors and each playback state change.
 */
package unnamed;

public interface MediaPlayerListener {
    
    void onError(int what, int extra);
    
    void onPlaybackStarted();
    
    void onPlaybackPaused();
    
    void onPlaybackStopped();
    
    void onPlaybackCompleted();
    
    void onPlaybackReleased();
}
