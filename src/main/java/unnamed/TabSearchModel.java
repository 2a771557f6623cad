/*
 * Fetches search results page by page for a tab list, reusing the single SearchReqDto given at
 * construction. Each requestData overwrites that request's page number and page size with values
 * from the ContentPage. Replies come back as a ToneItemEvent marked DYNAMIC_LOADING, carrying the
 * items on success or the reply's subtitle on failure.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class TabSearchModel extends BasePresenterImpl implements ResultCallback {

	private static final Logger2 LOG = Logger2.forClass(TabSearchModel.class);
	/**
	 * Shared by every call and changed in place; fields set by the caller other than page number
	 * and size carry over from page to page.
	 */
	private SearchReqDto searchRequest;

	public TabSearchModel(SearchReqDto request, TabPresenterListener<ToneItemEvent> presenter, WishlistHost dataSource) {
		super(dataSource, presenter);
		LOG.debug("TabSearchModel() invoked ");
		this.searchRequest = request;
	}

	@Override
	public void init(Context context, ViewData data) {
		init(context, (ContentPage) data);
	}

	public void init(Context context, ContentPage data) {
	}

	@Override
	public void cancel(ViewData data) {
		cancel((ContentPage) data);
	}

	public void onSuccess(LabeledValue<List<? extends SearchResultItem>> response) {
		ContentPage page = new ToneItemEvent();
		page.setFeature(AppScreen.DYNAMIC_LOADING);
		// Unchecked double cast: the SearchResultItem list from the service is passed on as
		// ToneItem2 with no conversion.
		page.setItems((List<? extends ToneItem2>) (List) response.getValue());

		getListener().onSuccess(page);
	}

	public void onFailure(LabeledValue<List<? extends SearchResultItem>> errorMessage) {
		LOG.debug("onFailure() invoked");
		ContentPage page = new ToneItemEvent();
		page.setDescription(errorMessage.getSubtitle());
		page.setFeature(AppScreen.DYNAMIC_LOADING);
		getListener().onFailure(page);
	}

	public void requestData(ContentPage data){
		LOG.debug("getData() invoked ");
		searchRequest.setPageNum(data.getStartIndex());
		searchRequest.setPagePerCount(data.getPageSize());
		getDataSource().getApi().getGroupSettingsService().search2(searchRequest, this);
	}

	@Override
	public void onFailure(Object result) {
		onFailure((LabeledValue) result);
	}

	@Override
	public void requestData(ViewData data) {
		requestData((ContentPage) data);
	}

	public void cancel(ContentPage data) {
	}

	@Override
	public void onSuccess(Object result) {
		onSuccess((LabeledValue) result);
	}
}
