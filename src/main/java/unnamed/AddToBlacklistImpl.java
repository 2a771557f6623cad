/*
 * Sends an add-to-blacklist request through the client config's API and reports the reply to the
 * caller's callback. addToBlacklist stores the callback and passes this object as the handler.
 * Both handler methods read that stored field, so addToBlacklist must run before any reply
 * arrives.
 */
package unnamed;

public class AddToBlacklistImpl extends CrbtServiceBase implements ResponseHandler,AddToBlacklistOperation{

    private static final Logger2 log = Logger2.forClass(AddToBlacklistImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToBlacklistImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddBlacklistImpl() invoked");
    }

    @Override
    public void addToBlacklist(final RemoveBlacklistRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("addToBlacklist() invoked");
        this.callback = callback;
        getService().getApis().getAddBlacklistApi().execute(password, this);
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
        // Only a count of exactly 200 succeeds: 200 goes to onRequestSucceeded and 404 goes to
        // onRequestFailed. A 200 reply must be a LabeledValueImpl, or the cast throws.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            callback.onRequestSucceeded(responseObject);
        }
        else {
            callback.onRequestFailed(response);
        }
    }


}
