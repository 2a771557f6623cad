/*
 * Screen controller for the user's tune list. It builds a SettingsPlaylistView around the adapter
 * injected through setAdapter, fetches data through the presenter, and reacts to row actions the
 * adapter reports through TuneActionListener. Results arrive through onSuccess and onFailure and
 * are applied on the UI thread, where the progress bar shown before each request is dismissed.
 * Deleting takes two steps: onDelete records the tune and index and opens a confirmation dialog,
 * then onConfirm sends the recorded tune to the presenter; a DELETE_KARAOKE success passes the
 * saved index to the view's selectItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class MyTunesFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, Callback,
		DialogActionListener, TuneActionListener {

	private static final Logger2 logger = Logger2.forClass(MyTunesFragment.class);

	/**
	 * Must be set through setAdapter before initView, which hands it to the view.
	 */
	private MyTunesAdapter tuneAdapter;

	/**
	 * Last list received from a successful fetch; onItemClick indexes into it, so it is null until
	 * the first success arrives.
	 */
	private List<ToneStatusDto> tuneList;
	/**
	 * deleteIndex and pendingTune are held between onDelete and onConfirm; a second onDelete
	 * before confirming overwrites both.
	 */
	private int deleteIndex;
	private ToneStatusDto pendingTune;

	@Override
	protected boolean isCacheEnabled() {
		return false;
	}

	@Override
	public boolean isMultiSelect() {
		return false;
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index,
			long id) {
		MyTunesFragment.logger.debug("onItemClick() invoked : " + index);
		// Only the playlist screen opens a detail page, passing the tapped tune's id as the detail
		// title; for every other feature a tap does nothing.
		if (this.getScreenData().getFeature() == AppScreen.PLAYLIST) {
			ToneListResult result = new ToneListResult();
			ToneDetail detail = new ToneDetail();
			detail.setTitle(this.tuneList.get(index).getToneId());
			detail.setImageUrl(this.tuneList.get(index).getImageUrl());
			detail.setSubtitle(this.tuneList.get(index).getSubtitle());
			result.setLoaded(true);
			result.setFeature(AppScreen.PLAYLIST);
			result.setDetail(detail);
			this.navigateTo(Screen.MUSIC_BOX, result);
		}
	}

	public void invokeApi(ViewData data) {
		MyTunesFragment.logger.debug("invokeAPI() invoked");
		// The progress bar shown here is dismissed in handleSuccess or handleFailure once the
		// presenter answers.
		this.showProgressBar();
		this.getPresenter().fetchData(null);
	}

	@Override
	public void onSuccess(Object response) {
		// The presenter must deliver a TuneResponse, or this cast throws; the same holds for
		// onFailure.
		this.handleSuccess((TuneResponse) response);
	}

	@Override
	public void onFailure(Object response) {
		this.handleFailure((TuneResponse) response);
	}

	@Override
	public void onSettings(ToneStatusDto tune) {
		MyTunesFragment.logger.debug("onSettings() invoked");
		ScheduledCallRule rule = new ScheduledCallRule();
		rule.setContact(tune);
		Screen screen;
		// Tunes that are not owned go to the settings-options screen with only the contact set.
		// Owned tunes get a rule preset to all callers, active and all day, and go straight to the
		// time screen.
		if (!tune.isOwned()) {
			screen = Screen.SETTINGS_OPTIONS;
		} else {
			rule.setCallerType(ScheduledCallRule.CallerType.ALL_CALLERS);
			rule.setActive(true);
			rule.setAllDay(true);
			screen = Screen.SETTINGS_SET_TIME;
		}
		this.navigateTo(screen, rule);
	}

	/**
	 * Called by the adapter after each checkbox change; the flag becomes the view's play-icon
	 * state, true while at least one tune is selected or the changed box was checked.
	 */
	@Override
	public void setLoading(boolean loading) {
		((SettingsPlaylistView) this.getMvpView()).updatePlayIcon(loading);
	}

	@Override
	public void onMoreOptions(ListEntry tuneItem, List<ListEntry> moreOptionList) {
		MyTunesFragment.logger.debug("onMoreOptions() invoked");
		ContentPage page = new ContentPage();
		// An isCopy of "T", in any letter case, marks the page as featured; null or any other
		// value leaves the flag unset.
		if (((ToneDisplayItem) tuneItem).getIsCopy() != null && ((ToneDisplayItem) tuneItem).getIsCopy().equalsIgnoreCase("T")) {
			page.setFeatured(true);
		}
		page.setActive(true);
		page.setItems(moreOptionList);
		page.setSelectedItem(tuneItem);
		page.setFeature(this.getScreenData().getFeature());
		// The parent is taken two fragment levels up and must implement ContentParent, or this
		// cast throws.
		page.setParent((ContentParent) this.getParentFragment().getParentFragment());
		this.navigateTo(Screen.PLAYER, page);
	}

	@Override
	public void onDelete(ToneStatusDto tune, int index) {
		MyTunesFragment.logger.debug("onDelete() invoked");
		// The index is read again in handleSuccess after a delete succeeds; the tune is what
		// onConfirm sends.
		this.deleteIndex = index;
		this.pendingTune = tune;
		// The fragment is the dialog's action listener, which is how its onConfirm gets called.
		CommonDialogPresenter dialog = new CommonDialogPresenter(this.activity, this, this.getController(), null);
		((CommonDialogView) dialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
		dialog.showDialog(this.getString(R.string.delete_alert_desc2),
				this.getString(R.string.delete_alert_desc1), true);
	}

	@Override
	public void onConfirm() {
		MyTunesFragment.logger.debug("onConfirmButtonClicked() invoked");
		this.showProgressBar();
		// The delete request is a TuneResponse carrying only the pending tune; its result comes
		// back through onSuccess or onFailure.
		TuneResponse response = new TuneResponse();
		response.setSelectedTune(this.pendingTune);
		this.getPresenter().setData(response);
	}

	@Override
	public void onClick(View view) {
		MyTunesFragment.logger.debug("onClick() invoked");
		switch (view.getId()) {
			case R.id.mytunes_info:
				String description = null;
				String description2 = null;
				String description3 = null;
				// The info popup text depends on the feature: the playlist screen gets two
				// messages with the third left null, and every other feature gets three.
				if (this.getScreenData().getFeature() == AppScreen.PLAYLIST) {
					description = this.activity.getResources().getString(R.string.no_play_selected_caller_tune_playlist_msg1);
					description2 = this.activity.getResources().getString(R.string.no_play_selected_caller_tune_playlist_msg2);
				} else {
					description = this.activity.getResources().getString(R.string.no_play_selected_caller_tune_msg1);
					description2 = this.activity.getResources().getString(R.string.no_play_selected_caller_tune_msg2);
					description3 = this.activity.getResources().getString(R.string.no_play_selected_caller_tune_msg3);
				}
				this.showNoDataConfirmPopup(description, description2, description3);
				break;
			case R.id.etisalat_listview_main_layout:
				this.logEvent(AnalyticsEvent.SETTINGS, AnalyticsEvent.PLAY_SELECTED_TUNES_TO_CALLERS);
				// The analytics event is logged before any check. For TUNES, PLAYLIST or KAROAKE
				// the confirmation popup appears only when at least one tune is selected; any
				// other feature returns without it.
				if (this.getScreenData().getFeature() == AppScreen.TUNES) {
					MyTunesFragment.logger.debug("onClick() invoked : Tab Selected Tunes");
					if (this.tuneAdapter.getSelectedList().size() <= 0) {
						return;
					}
				} else if (this.getScreenData().getFeature() == AppScreen.PLAYLIST) {
					MyTunesFragment.logger.debug("onClick() invoked : Tab Selected Playlist");
					if (this.tuneAdapter.getSelectedList().size() <= 0) {
						return;
					}
				} else {
					if (this.getScreenData().getFeature() != AppScreen.KAROAKE) {
						return;
					}
					MyTunesFragment.logger.debug("onClick() invoked : Tab Selected Karaoke");
					if (this.tuneAdapter.getSelectedList().size() <= 0) {
						return;
					}
				}
				this.showConfirmPopup(this.tuneAdapter.getSelectedList());
				break;
			case R.id.playlist_get_your_karoake:
				this.navigateTo(Screen.DIY, null);
				break;
			case R.id.playlist_get_your_playlist:
				ToneDetail detail = new ToneDetail();
				// The detail code comes from the session's user settings entry for PLAYLIST.
				detail.setCode(this.getHost().getSession().getUserSettings().hasValue("PLAYLIST"));
				this.navigateTo(Screen.MUSIC_CHANNEL, detail);
				break;
			case R.id.playlist_get_your_tunes:
				this.navigateTo(Screen.HOME, null);
		}

	}

	public void applyLayout(int leftMargin, int rightMargin, int backgroundColorRes, int dividerColorRes, int dividerHeight) {
		// Delegates to the view, which must already be a SettingsPlaylistView, so this works only
		// after initView.
		MyTunesFragment.logger.debug("GetMVPView: " + this.getMvpView());
		((SettingsPlaylistView) this.getMvpView()).applyListLayout(leftMargin, rightMargin, backgroundColorRes, dividerColorRes, dividerHeight);
	}

	@Override
	public void initView(Context context, ViewData data) {
		super.initView(context, data);
		// The view wraps the adapter, so setAdapter must have been called before this runs.
		SettingsPlaylistView view = new SettingsPlaylistView(context);
		view.setFwBaseAdapter(this.tuneAdapter);
		this.setMvpView(view);
	}

	private ViewData getScreenData() { return getData(); }

	private WishlistHost getController() { return getHost(); }

	public void setAdapter(MyTunesAdapter adapter) {
		this.tuneAdapter = adapter;
	}

	public void handleSuccess(TuneResponse response) {
		// The response may arrive off the UI thread, so the view changes are posted to it.
		MyTunesFragment.logger.debug("onSuccess() invoked");
		((MainActivity) this.activity).runOnUiThread(new Runnable() {
			public void run() {
				MyTunesFragment.this.getMvpView().getProgressBar().dismiss();
				// A delete result only passes the saved index to the view; any other result is
				// stamped with this screen's feature, shown, and its tune list kept for
				// onItemClick.
				if (response.getFeature() == AppScreen.DELETE_KARAOKE) {
					((SettingsPlaylistView) MyTunesFragment.this.getMvpView()).selectItem(MyTunesFragment.this.deleteIndex);
				} else {
					response.setFeature(MyTunesFragment.this.getScreenData().getFeature());
					MyTunesFragment.this.getMvpView().setData(response);
					MyTunesFragment.this.tuneList = (List<ToneStatusDto>) response.getTuneList();
				}

			}
		});
	}

	public void handleFailure(TuneResponse response) {
		MyTunesFragment.logger.warn("onFailure() invoked");
		((MainActivity) this.activity).runOnUiThread(new Runnable() {
			public void run() {
				MyTunesFragment.this.getMvpView().getProgressBar().dismiss();
				// Delete failures show the response description; other failures redraw the view
				// with the screen's own data.
				if (response.getFeature() == AppScreen.DELETE_KARAOKE) {
					MyTunesFragment.this.getMvpView().showMessage(response.getDescription(), -2);
				} else {
					MyTunesFragment.this.getMvpView().setData(MyTunesFragment.this.getScreenData());
				}

			}
		});
	}

	private void showNoDataConfirmPopup(String description, String description2, String description3) {
		MyTunesFragment.logger.debug("showNoDataConfirmPopup() invoked");
		NoCallerTuneInfo info = new NoCallerTuneInfo();
		info.setDescription(description);
		info.setDescription2(description2);
		info.setDescription3(description3);
		NoCallerTunePresenter basePresenter = new NoCallerTunePresenter(this.activity, null, this.getController(), info);
		((CommonDialogView) basePresenter.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
		basePresenter.show();
	}

	private void showConfirmPopup(List<ListEntry> list) {
		MyTunesFragment.logger.debug("showConfirmPopup() invoked");
		// The selected tunes are wrapped in a ContentPage, which the selection presenter is built
		// around.
		ContentPage page = new ContentPage();
		page.setItems(list);
		CallerTuneSelectedPresenter presenter = new CallerTuneSelectedPresenter(this.activity, null, this.getController(), page);
		((CommonDialogView) presenter.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
	}

}
