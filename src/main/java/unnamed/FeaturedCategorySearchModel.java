/*
 * Runs a tone search for a featured category's sub-category: loadData builds a first-page
 * SearchReqDto from the sub-category details and sends it to search2, with this object as the
 * callback. Results are wrapped in a new CategoryFeatureData that holds only the tone event and
 * are passed to the listener. Failures report null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class FeaturedCategorySearchModel extends BasePresenterImpl implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(FeaturedCategorySearchModel.class);

    public FeaturedCategorySearchModel(TabPresenterListener<CategoryFeatureData> listener, WishlistHost component) {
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

    public void onSuccess(LabeledValue<List<? extends SearchResultItem>> response) {
        logger.debug("onSuccess() invoked");
        ToneItemEvent event = new ToneItemEvent();
        // The raw double cast retypes the results without checking their elements.
        event.setItems((List<? extends ToneInfoDto>) (List) response.getValue());
        CategoryFeatureData data = new CategoryFeatureData();
        data.setToneItemEvent(event);
        getListener().onSuccess(data);
    }

    @Override
    public void loadData(ViewData data) {
        getData((CategoryFeatureData) data);
    }

    public void getData(CategoryFeatureData data) {
        logger.debug("getData() invoked");

        // The page size comes from the FETCH_LIMIT user setting as a string; a missing or
        // non-numeric value makes parseInt throw NumberFormatException before any request goes
        // out.
        int limit = Integer.parseInt(getComponent().getDataManager().getUserSettings().hasValue("FETCH_LIMIT"));
        SearchReqDto reqDto = new SearchReqDto();
        AlbumDetail subCategoriesData = data.getSubCategoriesData();
        // Maps the sub-category onto the request: name as search key, summary as category id,
        // platform as alignment and genre as sort order; only page 1 is requested.
        reqDto.setSearchKey(subCategoriesData.getName());
        reqDto.setPageNum(1);
        reqDto.setPagePerCount(limit);
        reqDto.setCategoryId(subCategoriesData.getSummary());
        reqDto.setAlignBy(subCategoriesData.getPlatform());
        reqDto.setSortBy(subCategoriesData.getGenre());
        getComponent().getApiManager().getGroupSettingsService().search2(reqDto, this);
    }

    public void onFailure(LabeledValue<List<? extends SearchResultItem>> response) {
        logger.debug("onFailure() invoked");
        getListener().onFailure(null);
    }

    public void initWithData(Context context, CategoryFeatureData data) {

    }

    @Override
    public void onApiFailure(Object response) {
        onFailure((LabeledValue) response);
    }

    @Override
    public void onApiSuccess(Object response) {
        onSuccess((LabeledValue) response);
    }

}
