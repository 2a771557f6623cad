/*
 * Sends a gift through the send-gift API and passes the outcome to the caller. sendGift2 stores
 * the callback in a field and names this object as the handler, which both handler methods then
 * read. A reply with count 200 is a success; other counts and failure responses are reported as
 * failure, with nothing copied from the reply data.
 */
package unnamed;

public class CrbtSendGiftImpl extends CrbtServiceBase implements ResponseHandler, CrbtSendGiftApi {

    private static final Logger2 log = Logger2.forClass(CrbtSendGiftImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtSendGiftImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSendGiftImpl() invoked");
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
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void sendGift2(SendGiftRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("sendGift() invoked: " + callback);
        this.callback = callback;
        getService().getApis().getSendGiftApi().execute(request, this);
    }
}
