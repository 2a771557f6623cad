/*
 * Sets a tone through the set-tone API and relays the outcome. setTone2 stores the callback and
 * names this object as the handler. Count 200 means success and anything else means failure.
 * Unlike the other handlers, this one does not log the count.
 */
package unnamed;

public class CrbtSetToneImpl extends CrbtServiceBase implements ResponseHandler, CrbtSetToneApi {

    private static final Logger2 log = Logger2.forClass(CrbtSetToneImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtSetToneImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSetToneImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void setTone2(SetToneRequest request, ResultCallback callback) {
        log.debug("setTone() invoked");
        // The raw ResultCallback parameter is stored in the typed field without a check.
        this.callback = callback;
        getService().getApis().getSetToneApi().execute(request, this);
    }
}
