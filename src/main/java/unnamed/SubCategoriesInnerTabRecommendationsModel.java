package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getrecommendations.GetRecommendationsReqDto;

public class SubCategoriesInnerTabRecommendationsModel extends BasePresenterImpl implements Callback {

    private static final Logger log = Logger.forClass(SubCategoriesInnerTabRecommendationsModel.class);

    public SubCategoriesInnerTabRecommendationsModel(TabPresenterListener<SubCategoriesData> listener, AppComponent appComponent) {
        super(appComponent, listener);
        log.debug("SubCategoriesInnerTabReccomendationsModel() invoked");
    }

    @Override
    public void bindModel(BaseModelData model) {
        onDataLoaded((SubCategoriesData) model);
    }

    @Override
    public void loadData(BaseModelData modelData) {
        getData((SubCategoriesData) modelData);
    }

    @Override
    public void onSuccess(Object success) {
        onSuccess((ApiResponse<List<? extends ApiItem>>) success);
    }

    @Override
    public void onFailure(Object failure) {
        onFailure((ApiResponse<List<? extends ApiItem>>) failure);
    }

    @Override
    public void attachData(Context context, BaseModelData data) {
        attachView(context, (SubCategoriesData) data);
    }

    public void attachView(Context context, SubCategoriesData data) {

    }

    public void onDataLoaded(SubCategoriesData data) {
    }

    public void onSuccess(ApiResponse<List<? extends ApiItem>> response) {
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

    public void onFailure(ApiResponse<List<? extends ApiItem>> response) {
        log.debug("onFailure() invoked");
        getListener().onFailure(null);
    }
}
