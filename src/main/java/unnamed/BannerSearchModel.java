/*
 * Runs a banner search and turns the reply into a page of tone items for a tab listener. getData
 * fills in paging from user settings and sends the request with this object as the callback. The
 * reply returns through onRequestSucceeded or onRequestFailed, which cast it to LabeledValue and
 * pass it to onSuccess or onFailure. The same request object is reused and changed on every
 * getData call.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;

public class BannerSearchModel extends BasePresenterImpl<ContentPage> implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(BannerSearchModel.class);

    private BannerSearchReqDto searchRequest;

    public BannerSearchModel(BannerSearchReqDto searchRequest, TabPresenterListener<ToneItemEvent> callback, WishlistHost presenter) {
        super(presenter, callback);
        logger.debug("BannerSearchModel() invoked");
        this.searchRequest = searchRequest;
    }

    @Override
    public void initData(Context context, ContentPage contentPage) {
    }

    @Override
    public void getData(ContentPage contentPage) {
        logger.debug("getData() invoked");
        // The per-page count comes from the user setting read under FETCH_LIMIT. The page number
        // is always "1", so only the first page is requested.
        String fetchLimit = getPresenter().getSession().getUserSettings().hasValue("FETCH_LIMIT");
        searchRequest.setPageNo("1");
        searchRequest.setPerPageCount(fetchLimit);
        getPresenter().getApiManager().getMediaService().getBannerSearchDetails(searchRequest, this);
    }

    public void onSuccess(LabeledValue<List<? extends BannerSearchItem>> result) {
        logger.debug("onSuccess() invoked");

        ContentPage contentPage = new ToneItemEvent();
        // The page title is taken from the request's type.
        contentPage.setTitle(searchRequest.getType());
        // Cast through a raw List. Because generics are erased, nothing here checks that the
        // elements are ToneItem2; a mismatch surfaces only as a ClassCastException when an element
        // is used as one.
        contentPage.setItems((List<? extends ToneItem2>) (List) result.getValue());
        getListener().onSuccess(contentPage);
    }

    public void onFailure(LabeledValue<List<? extends BannerSearchItem>> errorResponse) {
        logger.debug("onFailure() invoked");
        ContentPage contentPage = new ToneItemEvent();
        contentPage.setDescription(errorResponse.getTitle());
        // On failure the listener gets an empty page whose description holds the error title.
        getListener().onFailure(contentPage);
    }

    @Override
    public void onDataReady(ContentPage contentPage) {
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }
}
