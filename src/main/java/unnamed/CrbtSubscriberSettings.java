/*
 * Sends a SubscriberValidationRequest through the provider's subscriberValidationHandler, with
 * this object receiving the answer, and reports to the callback stored by sendStatusPackRequest.
 * Only a count of 200 is success; in that case the response, which must be a LabeledValueImpl,
 * goes to onRequestSucceeded.
 */
package unnamed;

public class CrbtSubscriberSettings extends CrbtServiceBase implements ResponseHandler, CrbtStatusPackRequestApi {


    private static final Logger2 log = Logger2.forClass(CrbtSubscriberSettings.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtSubscriberSettings(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTSubscriberSettingsImpl() invoked");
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

        if (data.getCount() == 200) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            callback.onRequestSucceeded(item);

        } else {
            callback.onRequestFailed(data);
        }
    }

    @Override
    public void sendStatusPackRequest(SubscriberValidationRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("authenticate() invoked");
        // Held in a field, so only the latest caller hears the next answer.
        this.callback = callback;
        // Unlike CrbtSubscriberValidation, no user settings are changed when this answer succeeds.
        getService().getProvider().subscriberValidationHandler().execute(request, this);
    }
}
