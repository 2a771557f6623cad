/*
 * Tone list screen built on ContactPickFragment. initView wraps the adapter set earlier in a
 * PlayListAdapter and installs it as the MVP view; loadTunes(ViewData) shows a progress dialog and
 * asks the presenter for the first page. Results come back through onSuccess and onFailure, which
 * switch to the UI thread, dismiss the dialog, then fill the list, stop paging or show the empty
 * state. Row actions arrive through the ToneActionListener methods, and several public methods
 * only forward to other methods under other names.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class PlayListFragmentImpl extends ContactPickFragment implements
        AdapterView.OnItemClickListener, Callback, TabPresenterListener, SetToneView, ToneActionListener {


    private static final Logger2 LOG = Logger2.forClass(PlayListFragmentImpl.class);

    public PlayListFragmentImpl() {

        LOG.debug("PlayListFragmentImpl() invoked");

    }

    // Other names the list's owners use (SubCategoriesFragment, ArtistSongsFragment, SeeMorePlayListFragment, PlayListFactory)

    /** The first page the list shows (the owner already has its tones). */
    public void setEvent(ToneItemEvent event) {
        // The event is stored as data and, when it has items, appended to the adapter as the first
        // page without a presenter request.
        setData(event);
        if (event != null && event.getItems() != null) {
            onTunesLoaded(event);
        }
    }

    public void setItemEvent(ToneItemEvent event) {
        setEvent(event);
    }

    public void setDataSource(DataSource model) {
        setModel(model);
    }

    public void loadTunes(DataSource model) {
        setModel(model);
    }

    public void onSuccessResult(DynamicLoadAdapter adapter) {
        setAdapter(adapter);
    }

    public void onSuccessResult(WishlistHost host) {
        setHost(host);
    }

    public void handleSuccess(Object data) {
        onSuccess(data);
    }

    public void initialize(WishlistHost host) {
        setHost(host);
    }

    public void setTabChangeListener(ParentHandler parent) {
        attachParent(parent);
    }

    public void applyLayout(int leftMargin, int rightMargin, int backgroundColorRes, int dividerColorRes, int dividerHeight) {
        // The five values go through in the same order; the parameter names differ between the two
        // methods, but only the order matters.
        showPlaybackState(leftMargin, rightMargin, backgroundColorRes, dividerColorRes, dividerHeight);
    }

    /** More pages are asked for as the list scrolls to its end. */
    public void setPagingEnabled(boolean enabled) {
        // Unless this is true, onLoadMore2 never asks for another page.
        setHasMore(enabled);
    }

    /** The list has no pull-to-refresh. */
    public void setRefreshEnabled(boolean enabled) {
    }




    public void showPlaybackState(final int previousState, final int newState, final int tuneIndex, final int previousOffset, final int newOffset) {

        LOG.debug("GetMVPView: " + getMvpView());
        TuneListView internalView = (TuneListView) getMvpView();

        internalView.applyLayout(previousState, newState, tuneIndex, previousOffset, newOffset);

    }


    @Override
    public void initView(Context context, ViewData data) {

        LOG.debug("init() invoked");

        super.initView(context, data);

        // this.adapter must already be set, through setAdapter or onSuccessResult, since it is
        // handed to the new view here.
        PlayListAdapter adapter = new PlayListAdapter(context);
        adapter.setListAdapter(this.adapter);
        setMvpView(adapter);

    }





    public void loadTunes(ViewData data) {

        LOG.debug("invokeAPI() invoked");

        // The progress dialog opened here is dismissed by onTunesLoaded2 or onTunesFailed.
        showProgress();

        ContentPage contentPage = new ContentPage();
        // First page: items 1 to 20.
        contentPage.setStartIndex(1);
        contentPage.setPageSize(20);
        getPresenter().requestData(contentPage);

    }


    public void onTunesLoaded2(final ContentPage page) {

        LOG.debug(" onSuccess() invoked");

        ((MainActivity) activity).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getMvpView().getProgressBar().dismiss();


                if (page.getItems().size() > 0) {

                    // The limit comes from the FETCH_LIMIT user setting and must be numeric text;
                    // a shorter page is the last one: with a limit of 20, a page of 12 turns
                    // paging off.
                    int fetchLimit = Integer.parseInt(getAppComponent().getSession().getUserSettings().hasValue("FETCH_LIMIT"));

                    if (page.getItems().size() < fetchLimit)
                        hasMore = false;
                    ((TuneListView) getMvpView()).setListData((List<? extends ListEntry>) page.getItems());
                } else {

                    // An empty page while loading dynamically only shows a toast and stops paging;
                    // any other empty result shows the empty message and reports NO_DATA for the
                    // pre-booking or tunes screen.
                    if(page.getFeature() == AppScreen.DYNAMIC_LOADING)
                    {
                        ToastHelper.showToast(getMvpView(), activity.getResources().getString(R.string.no_match_found), -1);
                        hasMore = false;
                    }else
                    {
                        showEmptyState(true, getEmptyMessage());
                        if(getCurrentPage().getFeature() == AppScreen.PRE_BOOKING)
                            update(AppScreen.NO_DATA, AppScreen.PRE_BOOKING);
                        else
                        update(AppScreen.NO_DATA, AppScreen.TUNES);


                    }

                }
                ((TuneListView)getMvpView()).setLoading(false, pageOffset);

            }
        });
    }


    @Override
    public void onFailure(Object param) {

        // The failure payload must be a ContentPage, or the cast throws.
        onTunesFailed((ContentPage) param);

    }


    @Override
    public void onBuy2(final ToneItem2 selectedItem) {


        LOG.debug("onBuy() invoked");


        SongDetail songDetail = new SongDetail();
        songDetail.setImageUrl(selectedItem.getToneId());
        songDetail.setTitle(selectedItem.getArtistName());
        songDetail.setAlbum(selectedItem.getToneName());
        songDetail.setArtist(selectedItem.getImageUrl());
        songDetail.setRating(selectedItem.getPrice());

        // SetTonePresenter builds the dialog from the filled SongDetail and this view.
        CommonDialogView dialog = new SetTonePresenter(activity, this, getAppComponent(), songDetail).getDialog();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.DialogTheme;

    }

    @Override
    public void onMoreOptions3(ToneItem2 selectedItem, List<ToneItem2> itemList) {

        LOG.debug("onMoreOptions() invoked");
        ContentPage screenData = new ContentPage();
        screenData.setSelectedItem(selectedItem);
        screenData.setItems(itemList);
        // The player screen receives the tapped tone and the list copy the adapter made.
        openScreen(Screen.PLAYER, screenData);

    }

    @Override
    public void handleUpdate(Object... params) {

        update(params);
    }



    @Override
    public void onDelete(ToneItem2 selectedItem, int position) {

    }


    public void onTunesFailed(final ContentPage page) {

        LOG.warn("onFailure() invoked");

        ((MainActivity) activity).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                getMvpView().getProgressBar().dismiss();
                showEmptyState(true, getEmptyMessage());
                // A null current page reports NO_DATA for the tunes screen.
                if(getCurrentPage() != null && getCurrentPage().getFeature() == AppScreen.PRE_BOOKING)
                    update(AppScreen.NO_DATA, AppScreen.PRE_BOOKING);
                else
                    update(AppScreen.NO_DATA, AppScreen.TUNES);
                ((TuneListView)getMvpView()).setLoading(false, pageOffset);
                ((TuneListView)getMvpView()).setLoading(false, pageOffset);
                pageOffset--;

            }
        });
    }


    @Override
    public void onSuccess(Object param) {

        // The payload must be a ContentPage; list updates then run on the UI thread.
        onTunesLoaded2((ContentPage) param);

    }
}
