package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;

public class BannerSearchModel extends BaseModel<ContentPage> implements ResultCallback<LabeledValue<List<? extends BannerSearchItem>>> {
    private static final Logger2 logger = Logger2.forClass(BannerSearchModel.class);

    private BannerSearchReqDto searchRequest;

    public BannerSearchModel(BannerSearchReqDto searchRequest, Callback<ContentPage> callback, WishlistHost presenter) {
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
        String fetchLimit = getPresenter().getSession().getAppConfig().getSettings().getValue("FETCH_LIMIT");
        searchRequest.setPageNo("1");
        searchRequest.setPerPageCount(fetchLimit);
        getPresenter().getApiManager().getBannerSearchApi().execute(searchRequest, this);
    }

    @Override
    public void onSuccess(LabeledValue<List<? extends BannerSearchItem>> result) {
        logger.debug("onSuccess() invoked");

        ContentPage contentPage = new ContentPage();
        contentPage.setTitle(searchRequest.getType());
        contentPage.setItems((List<? extends ToneItem2>) (List) result.getValue());
        getCallback().onDataLoaded(contentPage);
    }

    @Override
    public void onFailure(LabeledValue<List<? extends BannerSearchItem>> errorResponse) {
        logger.debug("onFailure() invoked");
        ContentPage contentPage = new ContentPage();
        contentPage.setDescription(errorResponse.getTitle());
        getCallback().onDataError(contentPage);
    }

    @Override
    public void onDataReady(ContentPage contentPage) {
    }
}
