/*
 * Requests banner search details and returns the banner list through the caller's callback.
 * getBannerSearchDetails stores the callback and names this object as the handler. A 200 reply
 * with a non-empty list succeeds, with that list as the value. A 200 reply with a null or empty
 * list is rewritten in place to count 201 with title No Data Available and then fails.
 */
package unnamed;

import java.util.List;

public class CrbtSearchBannerImpl extends CrbtServiceBase implements ResponseHandler, CrbtBannerSearchApi {

    private static final Logger2 log = Logger2.forClass(CrbtSearchBannerImpl.class);

    private ResultCallback<LabeledValue<List<? extends BannerSearchItem>>> callback;

    public CrbtSearchBannerImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSearchBannerImpl() invoked");
    }

    @Override
    public void getBannerSearchDetails(BannerSearchRequest request, ResultCallback<LabeledValue<List<? extends BannerSearchItem>>> callback) {
        log.debug("getBannerSearchDetailsAPI() invoked");
        this.callback = callback;
        getService().getApis().getBannerSearchApi().execute(request, this);
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            // cr and labeledValue are the same object, so the rewrite reaches onRequestFailed
            // below; for example, a 200 with an empty list arrives there as 201.
            if(data != null && data.getBannerSearch() != null && data.getBannerSearch().size() > 0) {
                cr.setValue(data.getBannerSearch());
                callback.onRequestSucceeded(cr);
                return;
            }
            else {
                cr.setTitle("No Data Available");
                cr.setCount(201);
            }
        }
        // Non-200 replies arrive here untouched, keeping their original count and title.
        callback.onRequestFailed(labeledValue);
    }
}
