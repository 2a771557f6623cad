/*
 * Activates Salati through the activation API and reports the result to the caller. activateSalati
 * stores the callback and names this object as the handler. A reply with count 200 also sets the
 * flag on the user settings object the service returns; any other count, or a failure response,
 * leaves the flag untouched and reports failure.
 */
package unnamed;

public class CrbtSalatiActivationImpl extends CrbtServiceBase implements ResponseHandler, CrbtSalatiActivationApi {

    private static final Logger2 log = Logger2.forClass(CrbtSalatiActivationImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtSalatiActivationImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSalatiActivationImpl() invoked");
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
        if (labeledValue.getCount() == 200 ) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            // The flag is set before the caller is notified, so the callback already sees it set.
            getService().getUserSettings().setFlag(true);
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void activateSalati(SalatiActivationRequest request, ResultCallback<LabeledValue> callback) {
        this.callback = callback;
        getService().getApis().getSalatiActivationApi().execute(request, this);
    }
}
