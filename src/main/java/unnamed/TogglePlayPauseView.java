/*
 * View contract for switching the play and pause controls to match playback state.
 */
package unnamed;

public interface TogglePlayPauseView extends FragmentViewContract {
    void setPlaying(boolean playing);
}
