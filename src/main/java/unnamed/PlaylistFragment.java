/*
 * Shows a playlist's tones and plays them. initialize chooses the load: empty data goes through
 * updateData, the playlist-details request. Other data is shown at once, and loadData fetches its
 * music-box tones. Both loads report back through onSuccess and onFailure. Play and stop clicks
 * from the list flag the single playing item, refresh the adapter and drive the shared media
 * player, which is stopped when the fragment is destroyed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

/**
 * This Fragment is responsible for rendering a playlist on the screen
 */
public class PlaylistFragment
        extends ToolbarFragment<ToneListResult>
        implements View.OnClickListener,
        Callback,
        MediaPlayerListener,
        PlaybackListener
{

    private static final Logger2 LOG = Logger2.forClass(PlaylistFragment.class);

    /**
     * The song that is currently playing
     */
    private LikeableSong currentPlayer;

    @Override
    public void onError(int what, int extra)
    {

    }

    @Override
    public void onPlaybackStarted()
    {

    }

    @Override
    public void onPlaybackPaused()
    {

    }

    @Override
    public void onPlaybackStopped()
    {

    }

    @Override
    public void onPlaybackCompleted()
    {

    }


    @Override
    public void onPlaybackReleased()
    {

    }

    @Override
    public boolean isRefreshable()
    {
        // Refresh is allowed only while the current data is empty.
        return ((ToneListResult) getData()).isEmpty();
    }

    /**
     *  initializes the Fragment
     *
     * @param context the context
     * @param data the Data for Fragment
     */
    @Override
    public void initialize(Context context, ToneListResult data)
    {
        super.initialize(context, data);
        setState(PageState.VIEW_PLAYLIST_CONTENTS);

        attachView(new MusicBoxItemView(context));
        attachModel(new MusicBoxModel(getAppComponent(), this));

        ((MusicBoxItemView)getViewContract()).setUpAdapter(getAppComponent().getLocalStore().getToneLikeManager());

        // Registers this fragment for the shared media player's events.
        getAppComponent().getMediaPlayer().setListener(this);

        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                getViewContract().getProgressBar().showWithCount(1);
            }
        });

        // Empty data first needs the playlist details, so updateData runs; otherwise the view
        // shows the data right away and loadData fetches the tones.
        if (((ToneListResult) getData()).isEmpty())
        {

            getPresenter()
                    .updateData(getData());
        }
        else
        {
            getViewContract().setData(getData());

            getPresenter().loadData(getData());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        postponeEnterTransition();

        // The transition APIs are used only from Lollipop on; the move transition animates shared
        // elements, and the window's shared enter transition is set to 1 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getActivity().getWindow().getSharedElementEnterTransition().setDuration(1);
            setSharedElementEnterTransition(TransitionInflater.from(getContext())
                    .inflateTransition(android.R.transition.move));
        }

    }

    public void onSuccess4(final ToneListResult data)
    {
        LOG.debug("onSuccess() invoked");
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                getViewContract().getProgressBar().dismiss();

                // Normal results fill the list. A deep-link result instead gets shown as the page
                // data, and the music-box load starts with the feature cleared, so a later result
                // checked against that same object takes the list branch.
                if (((ToneListResult) getData()).getFeature() != AppScreen.DEEP_LINK)
                {
                    ((MusicBoxItemView)getViewContract()).setDataList(data.getTones());
                }
                else
                {
                    getViewContract().getProgressBar().showWithCount(1);
                    data.setFeature(null);

                    getViewContract().setData(data);
                    getPresenter().loadData(data);
                }
            }
        });
    }

    public void onFailure4(final ToneListResult data)
    {
        LOG.debug("onFailure() invoked");
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                getViewContract().getProgressBar().dismiss();
                // Shows the description the model copied from the failed response.
                getViewContract().showMessage(data.getDescription(), -2);
            }
        });

    }

    @Override
    public void onFailure(Object data)
    {
        onFailure4((ToneListResult) data);
    }

    @Override
    public void onSuccess(Object data)
    {
        onSuccess4((ToneListResult) data);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Stops playback so audio does not continue after the screen is gone.
        getAppComponent().getMediaPlayer().stop();
    }

    @Override
    public void onClick(View view)
    {

        // Buy opens the set-playlist dialog built from the three fields of the current detail and
        // assigns it the dialog animation style.
        if(view.getId() == R.id.card_view_buy_image)
        {

            SongDetail toneDetails = new SongDetail();
            toneDetails.setImageUrl(((ToneListResult) getData()).getDetail().getTitle());
            toneDetails.setAlbum(((ToneListResult) getData()).getDetail().getSubtitle());
            toneDetails.setArtist(((ToneListResult) getData()).getDetail().getImageUrl());

            CommonDialogView dialog = (CommonDialogView) new SetPlaylistPresenter(context,
                    null,
                    getAppComponent(),
                    toneDetails).create();

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.windowAnimations = R.style.DialogTheme;
        }
        else if(view.getId() == R.id.playlist_more)
        {


        }
        else if (view.getId() == R.id.music_box_card_view)
        {
            // Opens the player with a one-item list holding this playlist, marked as coming from
            // PLAYLIST.
            ToneItemEvent toneItemData = new ToneItemEvent();
            ToneDisplayItem toneItem = new ToneDisplayItem();

            toneItem.setToneId(((ToneListResult) getData()).getDetail().getTitle());
            toneItem.setToneName(((ToneListResult) getData()).getDetail().getSubtitle());
            toneItem.setPreviewImageUrl(((ToneListResult) getData()).getDetail().getImageUrl());

            toneItemData.setSelectedItem(toneItem);
            toneItemData.setFeature(AppScreen.PLAYLIST);
            toneItemData.setItems(java.util.Collections.singletonList(toneItem));

            addChildFragment(Screen.PLAYER, toneItemData);
        }
    }

    /**
     * The liked flag marks the item being played. The previous item is cleared, the new one is
     * set, and currentPlayer is updated before playback, so at most one item shows as playing.
     * Both items must be ToneItem instances.
     */
    @Override
    public void onPlayClicked2(LikeableSong data)
    {
        LOG.debug("onPlayClicked() invoked");

        if (currentPlayer != null)
        {
            ((ToneItem)currentPlayer).setLiked(false);
        }

        ((ToneItem)data).setLiked(true);
        currentPlayer = data;

        ((MusicBoxItemView) getViewContract())
                .refreshAdapter();

        playMediaUrl(data.toneUrl());
    }

    @Override
    public void onStopClicked2(LikeableSong data)
    {
        LOG.debug("onStopClicked() invoked");

        ((ToneItem)data).setLiked(false);

        ((MusicBoxItemView) getViewContract())
                .refreshAdapter();

        // Pauses rather than stops, and only when the player is playing.
        pauseMedia();
    }


    private void pauseMedia()
    {
        if(getAppComponent().getMediaPlayer().isPlaying()){
            getAppComponent().getMediaPlayer().pause();
        }
    }

    private void playMediaUrl(String mediaUrl)
    {
        LOG.debug("Media Player: " + getAppComponent().getMediaPlayer());
        LOG.debug("mediaURL: " + mediaUrl);

        // A null or empty URL plays nothing and goes to onError with zero codes.
        if(mediaUrl != null && !mediaUrl.isEmpty())
        {
            getAppComponent().getMediaPlayer().play(mediaUrl);
        }
        else
        {
            onError(0,0);
        }
    }


}
