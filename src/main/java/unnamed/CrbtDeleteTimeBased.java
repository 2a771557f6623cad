/*
 * Sends a SetTimeRequest through the provider's setTimeHandler and reports back to the stored
 * callback, with this object as the ResponseHandler. The response is passed on unchanged: a count
 * of 200 means success, and any other count or a handleResponse call means failure.
 */
package unnamed;

public class CrbtDeleteTimeBased extends CrbtServiceBase implements ResponseHandler, CrbtSubscriberValidationService {


    private static final Logger2 log = Logger2.forClass(CrbtDeleteTimeBased.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtDeleteTimeBased(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTDeleteTimeBasedImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(response);

    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        if (data.getCount() == 200) {
            callback.onRequestSucceeded(data);
        } else {
            callback.onRequestFailed(data);
        }
    }

    @Override
    public void setTime2(SetTimeRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("setTime() invoked");
        // Stored before execute so the callback is in place when either handler method runs.
        this.callback = callback;
        getService().getProvider().setTimeHandler().execute(request, this);
    }
}
