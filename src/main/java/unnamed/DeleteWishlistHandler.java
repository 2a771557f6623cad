package unnamed;

/**
 * Removes an item from the wishlist and reports the result to the caller's callback.
 * deleteFromWishlist2 stores the callback and makes this object the API's response handler. Count
 * 200 succeeds without reading the response body; other counts and the failure path reach
 * onRequestFailed unchanged.
 */
public class DeleteWishlistHandler extends CrbtServiceBase implements ResponseHandler, DeleteWishlistService {

    private static final Logger2 LOG = Logger2.forClass(CrbtRemoveBlacklistImpl.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue> callback;

    public DeleteWishlistHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTDeleteWishlistImpl() invoked");
    }

    @Override
    public void deleteFromWishlist2(DeleteWishlistRequest requestData,
                                   final ResultCallback<LabeledValue> callback) {
        LOG.debug("deleteFromWishlist() invoked");
        this.callback = callback;
        getService().getApis().getDeleteWishlistApi().execute(requestData, this);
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
