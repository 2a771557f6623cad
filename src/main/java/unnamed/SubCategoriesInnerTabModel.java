package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class SubCategoriesInnerTabModel extends BasePresenterImpl implements Callback {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerTabModel.class);

    public SubCategoriesInnerTabModel(AppComponent appComponent, TabPresenterListener listener) {
        super(appComponent, listener);
        log.debug("SubCategoriesInnerTabModel() invoked");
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
        SearchReqDto searchReqDto = new SearchReqDto();
        searchReqDto.setPageNum(data.getCount());
        searchReqDto.setPagePerCount(data.getPosition());
        searchReqDto.setSearchKey(data.getName());
        searchReqDto.setCategoryId(data.getSummary());
        searchReqDto.setSortBy(data.getGenre());
        searchReqDto.setAlignBy(data.getPlatform());
        this.getAppComponent().getPlayerHandler().getSearchService().search(searchReqDto, this);
    }

    public void onFailure(ApiResponse<List<? extends SearchResultItem>> response) {
        log.debug("onFailure() invoked");
        getListener().onFailure(null);
    }
}
