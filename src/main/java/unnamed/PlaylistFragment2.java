/*
 * Runs the playlist screen. init7 sets up a MusicChannelView and a MusicChannelModel, embeds a
 * PlaylistScreen child fragment fed by a GenericGridAdapter, and starts loading. The model answers
 * through onSuccess or onFailure, which post to the UI thread to dismiss the progress bar. They
 * then either pass the playlists to the child or show its no-data layout. Grid taps open the
 * music-box screen, and buy taps open the set-playlist dialog.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class PlaylistFragment2 extends ToolbarFragment<ToneDetail> implements Callback,PlaylistItemListener {
    private MusicChannelView musicBoxView;
    private GenericGridAdapter playlistAdapter;
    private static final Logger2 logger = Logger2.forClass(PlaylistFragment2.class);
    private PlaylistScreen playlistTabs;

    @Override
    public void init7(Context context, ToneDetail toneDetailList) {
        super.init7(context, toneDetailList);
        trackScreen(AnalyticsScreen.VIEW_PLAYLIST);
        musicBoxView = new MusicChannelView(context);
        setContentView(musicBoxView);

        setPresenter(new MusicChannelModel(getHost(), this));
        // MusicChannelView.setData only logs, so nothing is drawn from the view data here.
        getContentView().setData(getViewData());


        playlistTabs = new PlaylistScreen();

        playlistAdapter = new GenericGridAdapter(context, this, R.layout.adapter_palylist, getHost().getSession().getToneLikeManager());
        playlistTabs.setAdapter(playlistAdapter);
        playlistTabs.setHost(getHost());
        getChildFragmentManager().beginTransaction().replace(R.id.playlist_tab_container, playlistTabs).commit();

        // Events raised by the child fragment are passed on through this fragment's handleEvent.
        playlistTabs.setParentHandler(new ParentHandler() {
            @Override
            public void onChildFragmentCreated2(CommonFragmentContract screenContract) {

            }

            @Override
            public void onNotify(Object... args) {
                PlaylistFragment2.this.handleEvent(args);
            }
        });

        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is shown before the request starts and is dismissed in showPlaylists or
                // showError; context must be a MainActivity for the cast above.
                getContentView().getProgressBar().setProgress(1);
            }
        });
        // Goes to MusicChannelModel.loadPlaylist, which ignores the view data; the answer arrives
        // through onSuccess or onFailure.
        getPresenter().loadData(getViewData());
    }

    /**
     * Posted to the UI thread because it touches views; activity must be a MainActivity.
     */
    public void showPlaylists(final ToneDetail toneDetailList) {
        ((MainActivity)activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
                playlistTabs.setNoDataLayoutVisible(false);
                playlistTabs.handleSuccess(toneDetailList);
            }
        });
    }

    @Override
    public void onItemClick(GenericGridAdapter.ItemViewHolder holder, ToneListResult toneListResult, String title) {
        logger.debug("onItemClicked() invoked : ");
        // The title becomes the result's message, which MusicBoxItemView uses as the card's
        // transition name, matching the card view passed here as the shared element.
        toneListResult.setMessage(title);
        openScreen(Screen.MUSIC_BOX, toneListResult, holder.cardView);

    }

    @Override
    public void onFailure(Object result) {
        // MusicChannelModel passes a ToneDetail holding the error title, but only the no-data
        // layout is shown.
        showError((ToneDetail)result);
    }

    @Override
    public void onSuccess(Object result) {
        showPlaylists((ToneDetail)result);
    }

    public void showError(final ToneDetail toneDetailList) {
        ((MainActivity)activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
                playlistTabs.setNoDataLayoutVisible(true);
            }
        });
    }

    @Override
    public void onBuyClick(ToneItem2 toneDisplayItem) {
        // The analytics label joins artist, title and tone id with a comma and a space, for
        // example "A, B, 42".
        trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.BUY_PLAYLIST_REQUEST, toneDisplayItem.getArtist()+", "+toneDisplayItem.getTitle()+", "+ toneDisplayItem.getToneId());
        SongDetail songDetail = new SongDetail();
        songDetail.setImageUrl(toneDisplayItem.getToneId());
        songDetail.setAlbum(toneDisplayItem.getTitle());
        songDetail.setArtist(toneDisplayItem.getImageUrl());
        // Created with a null action listener; the dialog animation style is set on the returned
        // view's window.
        final CommonDialogView dialog = (CommonDialogView) new SetPlaylistPresenter(activity, null, getHost(), songDetail).create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }

    @Override
    public void onMoreClick(ToneItem2 toneItem2) {

        logger.debug("onPlaylistMoreClicked() invoked");
    }
}
