package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class FeaturedCategorySearchModel extends BasePresenterImpl implements Callback {

    private static final Logger2 logger = Logger2.forClass(FeaturedCategorySearchModel.class);

    public FeaturedCategorySearchModel(TabPresenterListener<CategoryFeatureData> listener, AppComponent component) {
        super(component, listener);
        logger.debug("FeaturedCategorySearchModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {
        initWithData(context, (CategoryFeatureData) data);
    }

    public void bindData(CategoryFeatureData data) {

    }

    @Override
    public void loadFromBase(ViewData data) {
        bindData((CategoryFeatureData) data);
    }

    public void onSuccess(ApiResponse<List<? extends SearchResultItem>> response) {
        logger.debug("onSuccess() invoked");
        ToneItemEvent event = new ToneItemEvent();
        event.setItems((List<? extends ToneInfoDto>) (List) response.getResult());
        CategoryFeatureData data = new CategoryFeatureData();
        data.setToneItemEvent(event);
        getListener().handleSuccess(data);
    }

    @Override
    public void loadData(ViewData data) {
        getData((CategoryFeatureData) data);
    }

    public void getData(CategoryFeatureData data) {
        logger.debug("getData() invoked");

        int limit = Integer.parseInt(getComponent().getDataManager().getPreferences().getConfiguration().getString("FETCH_LIMIT"));
        SearchReqDto reqDto = new SearchReqDto();
        SubCategoriesData subCategoriesData = data.getSubCategoriesData();
        reqDto.setSearchKey(subCategoriesData.getSearchKey());
        reqDto.setPageNum(1);
        reqDto.setPagePerCount(limit);
        reqDto.setCategoryId(subCategoriesData.getCategoryId());
        reqDto.setAlignBy(subCategoriesData.getAlignBy());
        reqDto.setSortBy(subCategoriesData.getSortBy());
        getComponent().getApiManager().getSearchApi().execute(reqDto, this);
    }

    public void onFailure(ApiResponse<List<? extends SearchResultItem>> response) {
        logger.debug("onFailure() invoked");
        getListener().handleFailure(null);
    }

    public void initWithData(Context context, CategoryFeatureData data) {

    }

    @Override
    public void onApiFailure(Object response) {
        onFailure((ApiResponse) response);
    }

    @Override
    public void onApiSuccess(Object response) {
        onSuccess((ApiResponse) response);
    }

}
