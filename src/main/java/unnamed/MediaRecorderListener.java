/*
 * Callbacks a media recorder wrapper uses to report errors and each recording state change.
 */
package unnamed;

public interface MediaRecorderListener {
    
    void onRecorderError(int what, int extra);
    
    void onRecordingStarted();
    
    void onRecordingPaused();
    
    void onRecordingResumed();
    
    void onRecordingStopped();
    
    void onRecordingReleased();
}
