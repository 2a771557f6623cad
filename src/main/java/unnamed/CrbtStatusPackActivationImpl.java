/*
 * Sends a tone settings request through the set-tone-settings API, which addToBlacklist3 starts,
 * and relays the outcome. The callback is stored in a field before the call, and this object is
 * named as the handler. Count 200 is reported as success; any other count, or a failure response,
 * as failure, with nothing copied from the reply data.
 */
package unnamed;

public class CrbtStatusPackActivationImpl extends CrbtServiceBase implements ResponseHandler, CrbtStatusPackActivationApi {

    private static final Logger2 log = Logger2.forClass(CrbtStatusPackActivationImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtStatusPackActivationImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTStatusPackActivationImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void addToBlacklist3(SetToneSettingsRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("addToBlacklist() invoked");
        this.callback = callback;
        getService().getApis().getSetToneSettingsApi().execute(request, this);
    }
}
