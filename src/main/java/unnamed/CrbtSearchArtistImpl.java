/*
 * Runs a search through the secondary search API and hands back the searched list. search2 stores
 * the callback and names this object as the handler. Success needs count 200 and a non-null
 * searched list, which is copied into the result value. Anything else, including a null reply,
 * goes unchanged to the failure callback.
 */
package unnamed;

import java.util.List;

public class CrbtSearchArtistImpl extends CrbtServiceBase implements ResponseHandler, CrbtSearchArtistApi {

    private static final Logger2 log = Logger2.forClass(CrbtSearchArtistImpl.class);

    private ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback;

    public CrbtSearchArtistImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSearchArtistImpl() invoked");
    }

    @Override
    public void handleResponse(final LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        // A non-null but empty list still counts as success here, unlike the banner search's
        // check.
        if (labeledValue.getCount() == 200 && data != null && data.getSearchedData() != null) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            cr.setValue(data.getSearchedData());
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }

    }

    @Override
    public void search2(SearchRequest request, ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback) {
        log.debug("search() invoked");
        this.callback = callback;
        getService().getApis().getSecondarySearchApi().execute(request, this);
    }
}
