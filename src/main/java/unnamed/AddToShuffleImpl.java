/*
 * Sends a shuffle request through the client config's add-to-shuffle API and reports the reply to
 * the caller's callback. addToShuffle, declared last, stores the callback and registers this
 * object as the handler. Both handler methods read that field, so addToShuffle must run before any
 * reply arrives.
 */
package unnamed;

public class AddToShuffleImpl extends CrbtServiceBase implements ResponseHandler,AddToShuffleOperation{

    private static final Logger2 log = Logger2.forClass(AddToShuffleImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToShuffleImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddToShuffleImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);

    }

    @Override
    public void handleResponseWithData(LabeledValue response, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: "+response.getCount());
        // Only count 200 succeeds, so even 201 goes to onRequestFailed. A 200 reply must be a
        // LabeledValueImpl, or the cast throws.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            callback.onRequestSucceeded(responseObject);
        }
        else {
            callback.onRequestFailed(response);
        }
    }

    @Override
    public void addToShuffle(final ShuffleRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("addToShuffle() invoked");
        this.callback = callback;
        getService().getApis().getAddToShuffleApi().execute(password, this);
    }


}
