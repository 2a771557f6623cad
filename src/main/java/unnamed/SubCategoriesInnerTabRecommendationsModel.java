package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getrecommendations.GetRecommendationsReqDto;

public class SubCategoriesInnerTabRecommendationsModel extends BasePresenterImpl implements Callback {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerTabRecommendationsModel.class);

    public SubCategoriesInnerTabRecommendationsModel(TabPresenterListener<SubCategoriesData> listener, AppComponent appComponent) {
        super(appComponent, listener);
        log.debug("SubCategoriesInnerTabReccomendationsModel() invoked");
    }

    @Override
    public void bindModel(ViewData model) {
        onDataLoaded((SubCategoriesData) model);
    }

    @Override
    public void loadData(ViewData modelData) {
        getData((SubCategoriesData) modelData);
    }

    @Override
    public void onSuccess(Object success) {
        onSuccess((ApiResponse<List<? extends SearchResultItem>>) success);
    }

    @Override
    public void onFailure(Object failure) {
        onFailure((ApiResponse<List<? extends SearchResultItem>>) failure);
    }

    @Override
    public void attachData(Context context, ViewData data) {
        attachView(context, (SubCategoriesData) data);
    }

    public void attachView(Context context, SubCategoriesData data) {

    }

    public void onDataLoaded(SubCategoriesData data) {
    }

    public void onSuccess(ApiResponse<List<? extends SearchResultItem>> response) {
        log.debug("onSuccess() invoked");
        SubCategoriesData subCategoriesData = new SubCategoriesData();
        subCategoriesData.setSongs((List<? extends ToneInfoDto>) (List) response.getValue());
        getListener().onSuccess(subCategoriesData);
    }

    public void getData(SubCategoriesData data) {
        log.debug("getData() invoked");
        GetRecommendationsReqDto dto = new GetRecommendationsReqDto();
        dto.setIdentifier("Trending");
        this.getAppComponent().getPlayerHandler().getRecommendationsService().fetch(dto, this);
    }

    public void onFailure(ApiResponse<List<? extends SearchResultItem>> response) {
        log.debug("onFailure() invoked");
        getListener().onFailure(null);
    }
}
