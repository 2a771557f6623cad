/*
 * Loads the first page of a tone list and turns it into a shown playlist. getData stores the
 * request and callback, then asks the provider's ModelList for a model with this factory as
 * listener. The first result builds a PlayListFragmentImpl on the UI thread and hands it to the
 * callback. After that, results and failures are forwarded to that list.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public class PlayListFactory<T> implements TabPresenterListener<ToneItemEvent> {

    private static final Logger2 logger = Logger2.forClass(PlayListFactory.class);
    private Context context;
    private PlayListFactoryCallback callback;
    private WishlistHost provider;
    private BasePresenterImpl model;
    private CRBTReqDto request;
    /**
     * Set once the first result is shown and never cleared, so all later results, including those
     * of a later getData call, go to this list.
     */
    private PlayListFragmentImpl shown;

    public PlayListFactory(Context context, WishlistHost provider) {
        logger.debug("PlayListFactory() invoked");
        this.context = context;
        this.provider = provider;
    }

    public void onSuccess(final ToneItemEvent data) {
        logger.debug("onSuccess() invoked");
        if (shown != null) { shown.onSuccess(data); return; } // the shown list's next pages
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayListFragmentImpl playList = new PlayListFragmentImpl();

                // A pre-booking request gets a MusicBoxListAdapter with paging switched off; any
                // other request, or a null one, gets a PagedAdapter that uses the session's like
                // manager.
                if (request != null && request.getFeature() == AppScreen.PRE_BOOKING) {

                    MusicBoxListAdapter preBookingListAdapter = new MusicBoxListAdapter(context, 5, R.layout.adapter_pre_booking, provider);

                    playList.setAdapter(preBookingListAdapter);
                    data.setFeature(AppScreen.PRE_BOOKING);
                    playList.setHasMore(false);
                } else {
                    PagedAdapter pagedAdapter = new PagedAdapter(context,
                            5,
                            R.layout.etisalat_list_adpater,
                            provider.getSession().getToneLikeManager());
                    playList.setAdapter(pagedAdapter);
                }

                playList.setHost(provider);
                playList.setModel(model);
                playList.setData((ViewData) data);
                playList.init(context, null);
                playList.getPageView().addHandler(playList);
                shown = playList;

                playList.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, 8);

                callback.dismissProgress();
                callback.showResults(playList, data);
            }
        });
    }

    public void onFailure(ToneItemEvent data) {
        logger.debug("onFailure() invoked");
        if (shown != null) { shown.onFailure(data); return; }
        // Before any list is shown, failures go straight to the callback, without the UI-thread
        // hop used for success.
        callback.dismissProgress();
        callback.showError(data);
    }

    public void getData(SearchMode mode, PlayListFactoryCallback callback, CRBTReqDto reqDto) {
        logger.debug("getData() invoked, Type: " + mode);

        this.request = reqDto;
        this.callback = callback;

        ToneItemEvent item =  new ToneItemEvent();
        // The first page request starts at index 1 and asks for 20 items.
        item.setStartIndex(1);
        item.setPageSize(20);

        model = provider
                .getModelList()
                .getModel(mode, reqDto, PlayListFactory.this);
        model.loadData(item);
    }

    public void handleSuccess(Object data) {
        onSuccess((ToneItemEvent) data);
    }

    public void handleFailure(Object data) {
        onFailure((ToneItemEvent) data);
    }
}
