/*
 * Fetches banner details through the banner-details API and reports the outcome to the caller's
 * callback. getBannerDetails stores the callback and passes this object as the response handler,
 * so the API later calls back into handleResponse or handleResponseWithData on the same instance.
 * A count of 200 with a non-empty banner list succeeds with that list attached as the value. Every
 * other outcome goes to onRequestFailed.
 */
package unnamed;

public class BannerHandler extends CrbtServiceBase implements ResponseHandler, BannerService {

    private static final Logger2 LOG = Logger2.forClass(BannerHandler.class);

    /**
     * Callback of the latest getBannerDetails call; both response methods report to whatever is
     * stored here when they run.
     */
    private ResultCallback<LabeledValue> callback;

    public BannerHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetBannerDetailsImpl() invoked");
    }

    @Override
    public void getBannerDetails(BannerRequest requestData, ResultCallback<LabeledValue> callback) {

        LOG.debug("resetPassword() invoked");
        // Stored before execute so the handler methods find it when the response arrives.
        this.callback = callback;
        getService().getApis().getBannerDetailsApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.debug("onFailure() invoked");
        // Forwards the result unchanged, with no status check.
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {

        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());

        // Only a count of exactly 200 is checked for data; any other count fails with the data as
        // received.
        if (data.getCount() == 200) {
            final LabeledValueImpl list = (LabeledValueImpl) data;
            if (response != null && response.getGetBannerDetails() != null
                    && response.getGetBannerDetails().size() > 0) {
                list.setValue(response.getGetBannerDetails());
                callback.onRequestSucceeded(list);
            } else {
                list.setTitle(data.getTitle());
                // An empty or missing banner list turns a 200 into 201 before failing, e.g. 200
                // with zero banners reaches onRequestFailed with count 201.
                list.setCount(201);
                callback.onRequestFailed(list);
            }
        } else {
            callback.onRequestFailed(data);
        }
    }
}
