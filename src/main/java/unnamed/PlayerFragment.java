/*
 * Fragment that drives audio preview for one tune. It registers itself as the host player's
 * listener and turns play, pause, next and previous clicks into player calls and analytics events.
 * Player callbacks are mirrored onto its PlayerView as loading and play/pause state. The media
 * URL, tune and navigation listener are supplied by setters before use. Next and previous pause
 * playback, then hand control to the navigation listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class PlayerFragment extends BaseFragment implements View.OnClickListener, MediaPlayerListener {

    private static final Logger2 logger = Logger2.forClass(PlayerFragment.class);

    private PlayerNavigationListener navigationListener;
    protected String mediaUrl;
    protected ToneItem2 tune;

    public PlayerFragment() {
        logger.debug("PlayerFragment() invoked");
    }

    /**
     * Pauses rather than stops, so the pause button and the next and previous handlers all leave
     * the player paused.
     */
    private void stopIfPlaying() {
        if (getHost().getPlayer().isPlaying()) {
            getHost().getPlayer().pause();
        }
    }

    @Override
    public void onError(int errorCode, int errorType) {
        // Clears the loading indicator and shows the play button so the user can retry. play3 also
        // lands here when no URL is set.
        logger.debug("onFWError() invoked");
        ((PlayerView) getView()).showLoading(false);
        ((TogglePlayPauseView) getView()).setPlaying(false);

    }

    @Override
    public void initView(Context context, ViewData item) {
        logger.debug("init() invoked");
        super.initView(context, item);
        // Callbacks cast getView() to PlayerView, so they rely on the view set on the next line.
        getHost().getPlayer().setListener(this);
        setView(new PlayerView(context));
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setTune(ToneItem2 tune) {
        this.tune = tune;
    }

    public void setNavigationListener(PlayerNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isPlaybackAllowed() {
        return false;
    }

    @Override
    public void onPlaybackStarted() {
        // showLoading(false) makes the play button visible, so setPlaying(true) must come after it
        // to hide play and show pause again.
        logger.debug("onFWPlay() invoked");
        ((PlayerView) getView()).showLoading(false);
        ((TogglePlayPauseView) getView()).setPlaying(true);
    }

    @Override
    public void onPlaybackPaused() {
        logger.debug("onFWPause() invoked");
        ((TogglePlayPauseView) getView()).setPlaying(false);
    }

    @Override
    public void onPlaybackStopped() {
        logger.debug("onFWStop() invoked");
        ((TogglePlayPauseView) getView()).setPlaying(false);
    }

    @Override
    public void onPlaybackCompleted() {
        logger.debug("onFWComplete() invoked");
        ((TogglePlayPauseView) getView()).setPlaying(false);
    }

    @Override
    public void onPlaybackReleased() {
        logger.debug("onFWRelease() invoked");
        ((TogglePlayPauseView) getView()).setPlaying(false);
    }


    public void play() {
        play3();
    }

    public void play3() {
        logger.debug("Media Player: " + getHost().getPlayer());
        logger.debug(" mediaURL: " + mediaUrl);
        // A null or empty URL never reaches the player; it is handled as an error with codes 0, 0.
        if (mediaUrl != null && !mediaUrl.isEmpty()) {
            ((PlayerView) getView()).showLoading(true);
            getHost().getPlayer().play(mediaUrl);
        } else
            onError(0, 0);
    }

    @Override
    public void onClick(View view) {
        logger.debug("onClick() invoked");
        if (view.getId() == R.id.player_play) {
            // Analytics failures are swallowed so the click still plays, including a
            // NullPointerException when no tune is set.
            try {
                trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.PLAY_TUNE, tune.getArtist() + ", " + tune.getTitle() + ", " + tune.getToneId());

            } catch (Exception e) {

            }
            logger.debug("play() clicked: " + getHost());

            ((PlayerView) getView()).showLoading(true);
            play3();
        } else if (view.getId() == R.id.player_pause) {
            logger.debug("pause() clicked");
            stopIfPlaying();

        } else if (view.getId() == R.id.play_next) {
            logger.debug("next() clicked");
            try {
                trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.NEXT_TUNE, tune.getArtist() + ", " + tune.getTitle() + ", " + tune.getToneId());

            } catch (Exception e) {

            }
            stopIfPlaying();

            // Requires setNavigationListener to have been called, since a null listener throws
            // here.
            navigationListener.onNext();
        } else if (view.getId() == R.id.play_previous) {
            logger.debug("previous() clicked");

            try {
                trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.PREVIOUS_TUNE, tune.getArtist() + ", " + tune.getTitle() + ", " + tune.getToneId());

            } catch (Exception e) {

            }
            stopIfPlaying();

            navigationListener.onPrevious();
        }
    }
}
