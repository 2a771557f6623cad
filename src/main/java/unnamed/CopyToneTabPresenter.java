/*
 * Presenter for the copy-tone list screen. initialize attaches the list view and
 * CopyToneListModel, posts the data to the view on the UI thread, and asks the model to load tones
 * for the MSISDN. On success it builds a two-tab pager: one tab lists the loaded tones, the other
 * is a playlist backed by CopyTonesModel and loaded for the same MSISDN. On failure it shows the
 * description in a dialog whose confirm action goes back. Adapter callbacks open the music box or
 * player screens, or a set-tone dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class CopyToneTabPresenter extends ToolbarFragment<CopyToneData> implements Callback, DialogActionListener, PlaylistItemListener, ToneActionListener {

    private static final Logger2 logger = Logger2.forClass(CopyToneTabPresenter.class);

    /**
     * Set only in setTabContent; before the tones load, playlistPresenter is null and setData with
     * PLAYLIST throws NullPointerException.
     */
    private ColoredTabFragment tabFragment;

    private PlayListFragmentImpl toneListPresenter;

    private PlaylistScreen playlistPresenter;

    private void setTabContent(CopyToneData copyToneData) {
        logger.debug("setTabContent() invoked");
        tabFragment = ((CopyToneListView)getViewContract()).getEtisalatTabFragment();
        // The tab fragment is committed into the list container, then given a parent handler whose
        // creation callback builds the tabs.
        getChildFragmentManager().beginTransaction().replace(R.id.copy_tone_list_container, tabFragment).commit();
        tabFragment.attachParent(new ParentHandler() {
            @Override
            public void onChildFragmentCreated(CommonFragmentContract fragment) {
                // Tabs are added only while the tab layout does not already hold two, so a
                // repeated creation callback does not add duplicate tabs.
                if( ((MyTuneTabView)tabFragment.getViewContract()).getTabLayout().getTabCount()!=2) {
                    SearchReqDto searchCriteria = new SearchReqDto();
                    searchCriteria.setSearchKey("abc");
                    toneListPresenter = new PlayListFragmentImpl();
                    TuneListAdapter adapter = new TuneListAdapter<>(context, 5, R.layout.etisalat_list_adpater, getHost().getSession().getToneLikeManager());
                    toneListPresenter.setAdapter(adapter);
                    ContentPage page = new ContentPage();
                    // The tunes tab gets the tones loaded by CopyToneListModel, wrapped in a
                    // ContentPage.
                    page.setItems(copyToneData.getTones());
                    toneListPresenter.onTunesLoaded(page);
                    addTabFragment(getString(R.string.tunes), toneListPresenter);
                    playlistPresenter = new PlaylistScreen();
                    playlistPresenter.setModel(new CopyTonesModel(getHost(), playlistPresenter));
                    playlistPresenter.setAdapter(new GenericGridAdapter(context, CopyToneTabPresenter.this, R.layout.adapter_copy_tones_playlist, getHost().getSession().getToneLikeManager()));
                    addTabFragment(getString(R.string.playlist), playlistPresenter);
                    // Called after both tabs are added so the pager picks them up.
                    tabFragment.notifyPagerChanged();
                    toneListPresenter.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, View.GONE);
                    // An empty tone list shows the empty-state message instead of a blank list.
                    if(copyToneData.getTones().size()==0)
                    {
                        toneListPresenter.showEmptyState(true, getString(R.string.no_tunes_at_the_moment));
                    }

                    // The playlist tab loads for the same MSISDN, passed as the ToneDetail code.
                    ToneDetail friend = new ToneDetail();
                    friend.setCode(getData().getMsisdn());
                    playlistPresenter.startLoading(friend);
                    // Tone actions from the list, such as onBuy2 or onMoreClick, reach this
                    // presenter through this listener.
                    adapter.setActionListener(CopyToneTabPresenter.this);
                }
            }

            @Override
            public void onNotify(Object... args) {
                notifyParent(args);
            }
        });
    }

    protected void addTabFragment(String title, BaseFragment presenter) {
        logger.debug("addTabFragment() invoked");
        tabFragment.addFragment(presenter, title);
    }

    public void initialize(Context context, CopyToneData data) {
        super.initialize(context, data);
        setScreen(AnalyticsScreen.COPYTUNES_LIST);
        setView(new CopyToneListView(context));
        setModel(new CopyToneListModel(getHost(), this));
        setupViews();
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().setData(getData());
            }
        });
        getPresenter().loadData(getData());
    }

    public void onSuccess(CopyToneData data) {
        logger.debug("onSuccess() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                setTabContent(data);
            }
        });

    }

    @Override
    public void onItemClick(GenericGridAdapter.ItemViewHolder holder, ToneListResult item, String contentId) {
        item.setMessage(contentId);
        replaceFragment(Screen.MUSIC_BOX, item, holder.cardView);
    }

    @Override
    public void onFailure(Object data) {
        onFailure((CopyToneData) data);
    }

    @Override
    public void onBuy2(ToneItem2 tone) {
        logger.debug("copyTone() clicked : "+tone.getAlbum()+tone.getToneId());
        // Tone values travel in SongDetail slots: imageUrl holds the tone ID, rating the price and
        // releaseDate the MSISDN, with COPY_TONE as the feature. Building SetTonePresenter
        // produces the dialog, whose window animation is then set.
        SongDetail request = new SongDetail();
        request.setImageUrl(tone.getToneId());
        request.setAlbum(tone.getAlbum());
        request.setTitle(tone.getTitle());
        request.setArtist(tone.getArtist());
        request.setRating(tone.getPrice());
        request.setFeature(AppScreen.COPY_TONE);
        request.setReleaseDate(getData().getMsisdn());
        CommonDialogView dialog = (CommonDialogView) new SetTonePresenter(context, null, getHost(), request).getDialog();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }

    public void onFailure(CopyToneData data) {
        logger.debug("onFailure() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                showDescriptionDialog(data);
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        onSuccess((CopyToneData) data);
    }

    @Override
    public void onBuyClick(ToneItem2 tone) {

    }

    @Override
    public void onMoreClick(ToneItem2 tone) {
        ContentPage page = new ContentPage();
        page.setSelectedItem(tone);
        replaceFragment(Screen.PLAYER, page);
    }

    @Override
    public void onConfirm() {
        ((MainActivity) context).onBackPressed();
    }

    private void showDescriptionDialog(CopyToneData copyToneData) {
        CommonDialogPresenter dialog = new CommonDialogPresenter(context, this, getHost(), null);
        CommonDialogView dialogView = (CommonDialogView) dialog.getDialog();
        dialogView.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        // Shows the server description with an empty second text and the flag set to true.
        dialog.showDialog(copyToneData.getDescription(), "", true);
    }

    @Override
    public void onMoreOptions3(ToneItem2 tone, List<ToneItem2> tones) {
        ContentPage page = new ContentPage();
        page.setSelectedItem(tone);
        page.setItems(tones);
        replaceFragment(Screen.PLAYER, page);
    }

    @Override
    public void onDelete(ToneItem2 tone, int position) {

    }

    @Override
    public void setData(Object... data) {
        // Compares by reference. PLAYLIST turns on the playlist's no-data layout, and anything
        // else goes to the parent. An empty argument list throws ArrayIndexOutOfBoundsException.
        if(data[0]==AppScreen.PLAYLIST)
            playlistPresenter.setNoDataLayoutVisible(true);
        else
            notifyParent(data);
    }
}
