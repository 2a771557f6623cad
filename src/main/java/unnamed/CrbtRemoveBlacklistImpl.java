/*
 * Removes an entry from a blacklist through the remove-blacklist API and passes the outcome to the
 * caller. removeFromBlacklist2 stores the callback in a field and names this object as the
 * response handler, so both handler methods later read that field. A reply with count 200 is
 * reported as success; any other count, or a failure response, is reported as failure.
 */
package unnamed;

public class CrbtRemoveBlacklistImpl extends CrbtServiceBase implements ResponseHandler, CrbtRemoveBlacklistApi {

    private static final Logger2 log = Logger2.forClass(CrbtRemoveBlacklistImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtRemoveBlacklistImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTRemoveBlacklistImpl() invoked");
    }

    @Override
    public void removeFromBlacklist2(RemoveBlacklistRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("removeFromBlacklist() invoked");
        this.callback = callback;
        getService().getApis().getRemoveBlacklistApi().execute(request, this);
    }

    @Override
    public void handleResponse(final LabeledValue labeledValue) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        // Count 200 is the only success value; for example, 201 goes to onRequestFailed.
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }
}
