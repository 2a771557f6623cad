package unnamed;

/**
 * Receives play and stop clicks for a single LikeableSong.
 */
public interface PlaybackListener
{


    /**
     * invoked when play is clicked on a song
     */
    void onPlayClicked2(LikeableSong data);

    /**
     * invoked when stop is clicked on a song
     */
    void onStopClicked2(LikeableSong data);

}
