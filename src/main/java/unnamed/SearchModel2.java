/*
 * Runs a paged search built from an AlbumDetail and returns the results inside another
 * AlbumDetail. requestData maps count to the page number, name to the search key and description
 * to the category id, and asks for 10 items sorted by publish date. The untyped onSuccess and
 * onFailure cast the reply to LabeledValue and forward it to the typed versions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class SearchModel2 extends BaseModel implements ResultCallback {

	private static final Logger2 LOG = Logger2.forClass(SearchModel2.class);

	public SearchModel2(WishlistHost dataSource, Callback presenter) {
		super(dataSource, presenter);
	}

	@Override
	public void init(Context context, ViewData data) {
		init(context, (AlbumDetail) data);
	}

	public void init(Context context, AlbumDetail data) {
	}

	@Override
	public void cancel(ViewData data) {
		cancel((AlbumDetail) data);
	}

	public void onSuccess(LabeledValue<List<? extends SearchResultItem>> response) {
		LOG.debug("onSuccess() invoked");
		AlbumDetail album = new AlbumDetail();
		// Raw cast: the list the service returned is stored as the songs without any element
		// check.
		album.setSongs((List) response.getValue());
		getCallback().onSuccess(album);
	}

	public void onFailure(LabeledValue<List<? extends SearchResultItem>> errorMessage) {
		LOG.debug("onFailure() invoked");
		// A failure reports an empty AlbumDetail, so the reply's error text does not reach the
		// presenter.
		getCallback().onFailure(new AlbumDetail());
	}

	public void requestData(AlbumDetail data){
		LOG.debug("getData() invoked");
		SearchReqDto searchRequest = new SearchReqDto();
		searchRequest.setPageNum(data.getCount());
		searchRequest.setPagePerCount(10);
		searchRequest.setSearchKey(data.getName());
		searchRequest.setCategoryId(data.getDescription());
		searchRequest.setSortBy("PUBLISHED_DATE");
		getDataSource().getApi().getGroupSettingsService().search2(searchRequest, this);
	}

	@Override
	public void onFailure(Object result) {
		onFailure((LabeledValue) result);
	}

	@Override
	public void requestData(ViewData data) {
		requestData((AlbumDetail) data);
	}

	public void cancel(AlbumDetail data) {
	}

	@Override
	public void onSuccess(Object result) {
		onSuccess((LabeledValue) result);
	}
}
