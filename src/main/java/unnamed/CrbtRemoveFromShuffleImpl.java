/*
 * Deletes an entry from a shuffle through the delete-from-shuffle API and passes the outcome to
 * the caller. removeFromShuffle2 stores the callback in a field and names this object as the
 * handler, so both handler methods depend on that field being set first. Count 200 means success;
 * any other count, or a failure response, means failure.
 */
package unnamed;

public class CrbtRemoveFromShuffleImpl extends CrbtServiceBase implements ResponseHandler, CrbtRemoveFromShuffleApi {

    private static final Logger2 log = Logger2.forClass(CrbtRemoveFromShuffleImpl.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtRemoveFromShuffleImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTRemoveFromShuffleImpl() invoked");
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
        // The value is left as the service returned it; nothing from data is copied into the
        // result.
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void removeFromShuffle2(ShuffleRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("removeFromShuffle() invoked");
        this.callback = callback;
        getService().getApis().getDeleteFromShuffleApi().execute(request, this);
    }
}
