/*
 * Screen that shows a banner header above an embedded playlist, with tone preview, buying, and a
 * player screen wired to the list's actions. init builds the view, makes this object the shared
 * media player's listener, and mounts the entity's playlist fragment as a child. It also routes
 * that fragment's adapter actions back to this class. On pre-booking pages it keeps the adapter as
 * a MusicBoxListAdapter, so play and stop can flag the active tone and redraw the list. onDestroy
 * stops the player.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.talmedex.rbt.R;

import java.util.List;

public class BannerPlayListFragment extends ToolbarFragment<BannerPlayListData>
implements MediaPlayerListener, PlaybackListener, ToneActionListener {

	private static final Logger2 logger = Logger2.forClass(BannerPlayListFragment.class);
	private LikeableSong currentTone;
	/**
	 * Set only in the pre-booking branch of init. The play and stop handlers refresh it after they
	 * change a tone's flag.
	 */
	private MusicBoxListAdapter playlistAdapter;

    public BannerPlayListFragment() {
        logger.debug("BannerPlayListFragment() invoked");
    }

    private void playMedia(String mediaURL) {
		logger.debug("Media Player: " + getHost().getMediaPlayer());
    	logger.debug("mediaURL: " + mediaURL);
    	// A null or empty URL goes to onError(0, 0), which does nothing here, so nothing plays.
    	if(mediaURL != null && !mediaURL.isEmpty()) {
    		getHost().getMediaPlayer().play(mediaURL);
    	} else {
    		onError(0, 0);
    	}
    }
    
    private void pausePlayback() {
		// Pause is called only when the player is playing, so an idle player is left alone.
		if(getHost().getMediaPlayer().isPlaying()) {
			getHost().getMediaPlayer().pause();
	    } 
	}

    @Override
	public void onError(int what, int extra) {
	}

    protected void replaceFragment(int resourceId, Fragment fragment) {
        // Uses the child fragment manager because the playlist fragment is placed inside this
        // fragment's own layout.
        getChildFragmentManager().beginTransaction().replace(resourceId, fragment).commit();
    }

    @Override
	public void init(Context context, BannerPlayListData data) {
		logger.debug("init() invoked");    	

		super.init(context, data);
		
    	setView(new BannerPlayListView(context));
    	
    	getHost().getMediaPlayer().setListener(this);
    	
    	// The entity's playlist must be a PlayListFragmentImpl, or this cast throws.
    	PlayListFragmentImpl playlistFragment = (PlayListFragmentImpl) getEntity().getPlaylist();

        replaceFragment(R.id.playlist_fragment,  playlistFragment);
    	playlistFragment.loadTunes(getEntity());
		playlistFragment.attachParent(this);
		playlistFragment.getAdapter().setActionListener(this);
		
		if(getEntity().getFeature() == AppScreen.PRE_BOOKING) {
			setAnalyticsScreen(AnalyticsScreen.PRE_ORDER);
			playlistAdapter = (MusicBoxListAdapter) playlistFragment.getAdapter();
			playlistAdapter.setMusicBoxListener((PlaybackListener) this);
		}
    	
    	getContentView().setData(getEntity());
	}

	@Override
	public void onPlayClicked2(LikeableSong tone) {
		logger.debug("onPlayClicked() invoked");
		
		// The liked flag marks the tone being previewed. The previous tone is cleared first, so
		// this path leaves at most one tone flagged; then the list is redrawn and playback starts.
		if(currentTone != null)
			((ToneItem) currentTone).setLiked(false);
		
		((ToneItem) tone).setLiked(true);      
		currentTone = tone;
		playlistAdapter.notifyDataSetChanged();
		playMedia(tone.getPreviewUrl());
	}

	@Override
	public void onStopClicked2(LikeableSong tone) {
		logger.debug("onStopClicked() invoked");
		
		((ToneItem) tone).setLiked(false);
		playlistAdapter.notifyDataSetChanged();
		pausePlayback();
	}

	@Override
	public void onBuy2(ToneItem2 item) {
		// A pre-booking detail also carries the user's language number and the feature, and it
		// opens a PreBookingDialog. Any other feature gets a plain SetTonePresenter.
		SetTonePresenter toneActionPresenter = null;
		SongDetail songDetail = new SongDetail();

		if(getEntity().getFeature() == AppScreen.PRE_BOOKING) {
			songDetail.setTitle(item.getTitle());
			songDetail.setAlbum(item.getAlbum());
			songDetail.setArtist(item.getArtist());
			songDetail.setImageUrl(item.getToneId());
			songDetail.setLanguage(getHost().getSession().getUserSettings().getLanguage().getLanguageNumber());
			songDetail.setFeature(AppScreen.PRE_BOOKING);
			toneActionPresenter = new PreBookingDialog(hostContext, null, getHost(), songDetail);
		} else {
			songDetail.setImageUrl(item.getToneId());
			songDetail.setAlbum(item.getAlbum());
			songDetail.setTitle(item.getTitle());
			songDetail.setArtist(item.getArtist());
			toneActionPresenter = new SetTonePresenter(hostContext, null, getHost(), songDetail);
		}

		((CommonDialogView) toneActionPresenter.getDialogView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
	}

	@Override
	public void onDelete(ToneItem2 item, int position) {
	}

	@Override
	public void onMoreOptions3(ToneItem2 item, List<ToneItem2> tones) {
		// The player screen receives the tapped item together with the full list of tones.
		ContentPage contentPage = new ContentPage();
		contentPage.setSelectedItem(item);
		contentPage.setItems(tones);
		openScreen(Screen.PLAYER, contentPage);
	}

	@Override
	public void onPlaybackStarted() {}

	@Override
	public void onPlaybackPaused() {}

	@Override
	public void onPlaybackStopped() {}

	@Override
	public void onPlaybackCompleted() {}

	@Override
	public void onPlaybackReleased() {
	}

	@Override
	public void openScreen(Object... data) {
		showScreen(data);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Any exception from stopping the shared player is swallowed, so onDestroy never fails on
		// it.
		try {
			getHost().getMediaPlayer().stop();
		} catch (Exception e) {}
	}


}
