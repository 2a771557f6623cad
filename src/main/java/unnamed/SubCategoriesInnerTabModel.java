/*
 * Loads one page of a subcategory's songs through the group settings search and hands the result
 * to a TabPresenterListener. loadData takes an AlbumDetail whose fields are reused as search
 * parameters. This model is then the ResultCallback for the search. On success the song list is
 * wrapped in a new AlbumDetail; on failure the listener gets null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class SubCategoriesInnerTabModel extends BasePresenterImpl implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerTabModel.class);

    public SubCategoriesInnerTabModel(WishlistHost appComponent, TabPresenterListener listener) {
        super(appComponent, listener);
        log.debug("SubCategoriesInnerTabModel() invoked");
    }

    @Override
    public void bindModel(ViewData model) {
        onDataLoaded((AlbumDetail) model);
    }

    @Override
    public void loadData(ViewData modelData) {
        // The ViewData must be an AlbumDetail, or the cast throws ClassCastException.
        getData((AlbumDetail) modelData);
    }

    @Override
    public void onSuccess(Object success) {
        onSuccess((LabeledValue<List<? extends SearchResultItem>>) success);
    }

    @Override
    public void onFailure(Object failure) {
        onFailure((LabeledValue<List<? extends SearchResultItem>>) failure);
    }

    @Override
    public void attachData(Context context, ViewData data) {
        attachView(context, (AlbumDetail) data);
    }

    public void attachView(Context context, AlbumDetail data) {

    }

    public void onDataLoaded(AlbumDetail data) {
    }

    public void onSuccess(LabeledValue<List<? extends SearchResultItem>> response) {
        log.debug("onSuccess() invoked");
        AlbumDetail subCategoriesData = new AlbumDetail();
        // Only the songs are set; the new AlbumDetail carries no name or other fields from the
        // request.
        subCategoriesData.setSongs((List<? extends ToneInfoDto>) (List) response.getValue());
        getListener().onSuccess(subCategoriesData);
    }

    public void getData(AlbumDetail data) {
        log.debug("getData() invoked");
        SearchReqDto searchReqDto = new SearchReqDto();
        // The AlbumDetail fields carry the search parameters: count is the page number and
        // position is the page size. For example, count 1 and position 20 ask for the first 20
        // songs. Name is the search key, summary the category id, genre the sort key and platform
        // the alignment.
        searchReqDto.setPageNum(data.getCount());
        searchReqDto.setPagePerCount(data.getPosition());
        searchReqDto.setSearchKey(data.getName());
        searchReqDto.setCategoryId(data.getSummary());
        searchReqDto.setSortBy(data.getGenre());
        searchReqDto.setAlignBy(data.getPlatform());
        this.getAppComponent().getPlayerHandler().getGroupSettingsService().search2(searchReqDto, this);
    }

    public void onFailure(LabeledValue<List<? extends SearchResultItem>> response) {
        log.debug("onFailure() invoked");
        // The listener receives null, not the failure object.
        getListener().onFailure(null);
    }
}
