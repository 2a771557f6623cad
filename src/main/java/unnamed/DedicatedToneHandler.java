/*
 * Sends a dedicated-tone settings request and reports the result to the caller's callback.
 * authenticate2 stores the callback and makes this object the API's response handler. Count 200 is
 * reported as success with no check of the response body; any other count, and the failure path,
 * reach onRequestFailed unchanged.
 */
package unnamed;

public class DedicatedToneHandler extends CrbtServiceBase implements ResponseHandler, DedicatedToneService {

    private static final Logger2 LOG = Logger2.forClass(DedicatedToneHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue> callback;

    public DedicatedToneHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTDedicatedUserToneSettingsImpl() invoked");
    }

    @Override
    public void authenticate2(DedicatedToneRequest requestData,
                             final ResultCallback<LabeledValue> callback) {
        LOG.debug("authenticate() invoked");
        this.callback = callback;
        getService().getApis().getDedicatedUserToneSettingsApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.debug("onFailure() invoked");
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {

        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {
            final LabeledValueImpl list = (LabeledValueImpl) data;
            callback.onRequestSucceeded(list);
        } else {
            callback.onRequestFailed(data);
        }
    }

}
