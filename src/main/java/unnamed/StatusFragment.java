/*
 * Shows a list of status tones that can be previewed and bought, and plays previews through the
 * host's shared media player. bindView wires a StatusView, a StatusModel and a MusicBoxListAdapter
 * to this fragment, shows the loader and starts loading; the model's onSuccess and onFailure land
 * in showData or showError, which dismiss the loader on the UI thread. Play and stop clicks flip
 * the clicked tone's liked flag to mark it in the list. Player callbacks clear the flag on
 * selectedItem when playback pauses, stops or completes.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class StatusFragment extends ToolbarFragment<AlbumDetail> implements Callback, MediaPlayerListener, PlaybackListener, ToneActionListener {
    private static final Logger2 logger = Logger2.forClass(StatusFragment.class);
    private MusicBoxListAdapter adapter;
    /**
     * The tone last started with onPlayClicked2; the playback callbacks below rely on it being
     * set.
     */
    private LikeableSong selectedItem;

    private void playMedia(String mediaURL) {
        logger.debug("Media Player: " + getHost().getMediaPlayer());
        logger.debug("mediaURL: " + mediaURL);
        // A null or empty preview URL is routed to onError, which does nothing here.
        if (mediaURL != null && !mediaURL.isEmpty()) {
            getHost().getMediaPlayer().play(mediaURL);
        } else {
            onError(0, 0);
        }
    }

    private void pausePlayback() {
        if (getHost().getMediaPlayer().isPlaying()) {
            getHost().getMediaPlayer().pause();
        }
    }

    @Override
    public void onError(int i, int i2) {

    }

    @Override
    public void bindView(Context context, AlbumDetail data) {
        super.bindView(context, data);
        setScreen(AnalyticsScreen.STATUS);
        setView(new StatusView(context));
        setModel(new StatusModel(this, getHost()));
        // Registering this fragment as the player's listener is what delivers the onPlayback
        // callbacks below.
        getHost().getMediaPlayer().setListener(this);

        adapter = new MusicBoxListAdapter<>(context, 5, R.layout.adapter_status_listview, getHost());
        adapter.setMusicBoxListener(this);
        adapter.setToneActionListener((ToneActionListener) this);
        ((StatusView) getViewContract()).setAdapter(adapter);
        showLoader();
        getToolbarController().setTitle(null);
        startLoading(data);
    }

    public void showData(final AlbumDetail data) {
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                getViewContract().setData(data);
            }
        });

    }

    @Override
    public void onFailure(Object result) {
        showError((AlbumDetail) result);
    }


    @Override
    public void onPlayClicked2(LikeableSong likeableSong) {
        logger.debug("onPlayClicked() invoked");
        // Clearing the previous tone first leaves at most one tone flagged in the list.
        if (selectedItem != null) {
            ((ToneItem) selectedItem).setLiked(false);
        }
        ((ToneItem) likeableSong).setLiked(true);
        selectedItem = likeableSong;
        adapter.notifyDataSetChanged();
        playMedia(likeableSong.getPreviewUrl());
    }

    @Override
    public void onBuy2(ToneItem2 prouctDetailBean) {
        SongDetail songDetail = new SongDetail();
        songDetail.setImageUrl(prouctDetailBean.getToneId());
        songDetail.setTitle(prouctDetailBean.getToneName());
        songDetail.setArtist(prouctDetailBean.getArtistName());
        songDetail.setAlbum(prouctDetailBean.getAlbum());
        // SetTonePresenter receives the tone through a SongDetail filled as shown, with the tone
        // id going into the image URL and the price into the rating.
        songDetail.setRating(prouctDetailBean.getPrice());
        songDetail.setFeature(AppScreen.STATUS_PACK_ACTIVATION);
        SetTonePresenter setTonePresenter = new SetTonePresenter(activityContext, null, getHost(), songDetail);
        CommonDialogView dialog = setTonePresenter.getDialog();
        // The presenter builds the dialog; only its window animation is changed here.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }

    @Override
    public void onMoreOptions3(ToneItem2 prouctDetailBean, List<ToneItem2> list) {

    }

    @Override
    public void onDelete(ToneItem2 prouctDetailBean, int i) {

    }

    public void showError(final AlbumDetail data) {
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                // The model puts the failure's title into the description, which is what the toast
                // shows.
                ToastHelper.show(getViewContract(), data.getDescription(), 0);
            }
        });
    }


    @Override
    public void onSuccess(Object result) {
        showData((AlbumDetail) result);
    }

    @Override
    public void onStopClicked2(LikeableSong likeableSong) {
        logger.debug("onStopClicked() invoked");
        ((ToneItem) likeableSong).setLiked(false);
        adapter.notifyDataSetChanged();
        pausePlayback();

    }

    @Override
    public void onPlaybackStarted() {

    }

    @Override
    public void onPlaybackPaused() {
        ((ToneItem) selectedItem).setLiked(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlaybackStopped() {
        ((ToneItem) selectedItem).setLiked(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlaybackCompleted() {
        ((ToneItem) selectedItem).setLiked(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlaybackReleased() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from the player is caught and dropped so that fragment teardown still
        // completes.
        try {
            pausePlayback();
            getHost().getMediaPlayer().stop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped when the fragment leaves the foreground, with failures ignored as in
        // onDestroy.
        try {
            pausePlayback();
            getHost().getMediaPlayer().stop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
