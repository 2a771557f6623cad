/*
 * Sends a wish-list request through the client config's add-wishlist API and reports the reply to
 * the caller's callback. addToWishList stores the callback before starting the call with this
 * object as the handler. The handler methods read that field, so the call order matters.
 */
package unnamed;

public class AddToWishListImpl extends CrbtServiceBase implements ResponseHandler,AddToWishListOperation{

    private static final Logger2 log = Logger2.forClass(AddToWishListImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToWishListImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddWishListImpl() invoked");
    }

    @Override
    public void addToWishList(final AddWishlistRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("addToBlacklist() invoked");
        this.callback = callback;
        getService().getApis().getAddWishlistApi().execute(password, this);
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
        // A count of exactly 200 reaches onRequestSucceeded, while 400 or 500 reaches
        // onRequestFailed unchanged. The success path casts to LabeledValueImpl, which throws for
        // other types.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            callback.onRequestSucceeded(responseObject);
        }
        else {
            callback.onRequestFailed(response);
        }
    }

}
