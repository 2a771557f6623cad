/*
 * Sends an UnsubscribeRequest through the provider's unsubscribeHandler from resetPassword4, with
 * this object receiving the answer, and reports the outcome to the stored callback. A count of 200
 * is success; any other count, or a handleResponse call, is failure.
 */
package unnamed;

public class CrbtUnsubscribe extends CrbtServiceBase implements ResponseHandler, CrbtUnsubscribeService {

    private static final Logger2 log = Logger2.forClass(CrbtUnsubscribe.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtUnsubscribe(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTUnsubscribeImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + data.getCount());
        // Cast before the branch, so the response must be a LabeledValueImpl for either outcome.
        LabeledValueImpl item = (LabeledValueImpl) data;
        item.setTitle(data.getTitle());
        if (data.getCount() == 200) {
            callback.onRequestSucceeded(item);
        } else {
            callback.onRequestFailed(item);
        }
    }

    @Override
    public void resetPassword4(UnsubscribeRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("resetPassword() invoked");
        // One callback is held per instance; a later call takes over answers still pending.
        this.callback = callback;
        getService().getProvider().unsubscribeHandler().execute(request, this);
    }
}
