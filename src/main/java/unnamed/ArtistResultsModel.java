/*
 * Fetches one page of artist search results and reports it as a ContentPage. The search request is
 * given at construction and kept. Each loadResults call sets its page number to the page's start
 * index before sending it through the settings service, with this model as the callback. Success
 * wraps the returned item list as the page's items; failure wraps the reply's subtitle as its
 * description.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class ArtistResultsModel extends BaseModel implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(ArtistResultsModel.class);
    /**
     * Each model owns one request and reuses it for every page; only the page number changes
     * between calls.
     */
    private SearchReqDto searchRequest;

    ArtistResultsModel(SearchReqDto searchReqDto2, WishlistHost host, Callback callback) {
        super(host, callback);
        this.searchRequest = searchReqDto2;
        logger.debug("ArtistResultsModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {
        onResultsReady(context, (ContentPage) data);
    }

    public void onResultsReady(Context context, ContentPage contentPage) {

    }

    @Override
    public void processResults(ViewData data) {
        onResultsLoaded((ContentPage) data);
    }

    public void onSuccess(LabeledValue<List<? extends SearchResultItem>> labeledValue) {
        ContentPage contentPage = new ContentPage();
        // The double cast through a raw List reinterprets the search items as tone items; Java
        // checks no element at this point.
        contentPage.setItems((List<? extends ToneItem2>) (List) labeledValue.getValue());
        getCallback().onSuccess(contentPage);
    }

    public void fetchResults(ContentPage contentPage) {
        // The request is changed in place, so each call overwrites the page number set by the
        // previous one.
        searchRequest.setPageNum(contentPage.getStartIndex());
        getHost().getPlayerHandler().getSettingsService().search2(searchRequest, this);
    }

    @Override
    public void onRequestFailed(Object o) {
        onFailure7((LabeledValue<List<? extends SearchResultItem>>) o);
    }

    @Override
    public void loadResults(ViewData data) {
        fetchResults((ContentPage) data);
    }

    @Override
    public void onRequestSucceeded(Object o) {
        onSuccess((LabeledValue<List<? extends SearchResultItem>>) o);
    }

    public void onFailure7(LabeledValue<List<? extends SearchResultItem>> labeledValue) {
        logger.debug("onFailure() invoked");
        ContentPage contentPage = new ContentPage();
        // Failure takes the reply's subtitle, whereas the wishlist model uses the title for its
        // messages.
        contentPage.setDescription(labeledValue.getSubtitle());
        getCallback().onFailure(contentPage);
    }

    public void onResultsLoaded(ContentPage page) {

    }
}
