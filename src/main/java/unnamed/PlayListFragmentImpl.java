package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class PlayListFragmentImpl extends ContactPickFragment implements
        AdapterView.OnItemClickListener, Callback, SetToneView, ToneActionListener {


    private static final Logger2 LOG = Logger2.forClass(PlayListFragmentImpl.class);

    public PlayListFragmentImpl() {

        LOG.debug("PlayListFragmentImpl() invoked");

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

        PlayListAdapter adapter = new PlayListAdapter(context);
        adapter.setListAdapter(this.adapter);
        setMvpView(adapter);

    }





    @Override
    public void loadTunes(ViewData data) {

        LOG.debug("invokeAPI() invoked");

        showProgress();

        ContentPage contentPage = new ContentPage();
        contentPage.setStartIndex(1);
        contentPage.setPageSize(20);
        getPresenter().load(contentPage);

    }


    public void onTunesLoaded2(final ContentPage page) {

        LOG.debug(" onSuccess() invoked");

        ((MainActivity) activity).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getMvpView().getProgressBar().dismiss();


                if (page.getItems().size() > 0) {

                    int fetchLimit = Integer.parseInt(getAppComponent().getSession().getConfig().getSettings().getValue("FETCH_LIMIT"));

                    if (page.getItems().size() < fetchLimit)
                        hasMore = false;
                    ((TuneListView) getMvpView()).setListData(page.getItems());
                } else {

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
    public void onFailureResult(Object param) {

        onTunesFailed((ContentPage) param);

    }


    @Override
    public void onBuy2(final ToneItem2 selectedItem) {


        LOG.debug("onBuy() invoked");


        SongDetail songDetail = new SongDetail();
        songDetail.setToneId(selectedItem.getToneId());
        songDetail.setTitle(selectedItem.getTitle());
        songDetail.setAlbum(selectedItem.getAlbum());
        songDetail.setImageUrl(selectedItem.getImageUrl());
        songDetail.setPrice(selectedItem.getPrice());

        SetToneDialog dialog = (SetToneDialog) new SetTonePresenter(activity, this, getAppComponent(), songDetail).show();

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
    public void onSuccessResult(Object param) {

        onTunesLoaded2((ContentPage) param);

    }
}
