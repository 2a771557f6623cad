/*
 * Sends a music channel purchase request through the service's buy-channel API and turns the reply
 * into a success or failure on the caller's callback. The instance registers itself as the
 * response handler, so addToPlaylist must run first to store the callback that both handler
 * methods read. A reply with data succeeds only when its count (logged as the status code) is 200.
 */
package unnamed;

public class AddToPlaylistImpl extends CrbtServiceBase implements ResponseHandler, AddToPlaylistApi {
    private static final Logger2 logger = Logger2.forClass(AddToPlaylistImpl.class);
    private ResultCallback<LabeledValue> callback;
    public AddToPlaylistImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTBuyPlayListImpl() invoked");
    }

    @Override
    public void addToPlaylist(final BuyMusicChannelRequest request,
                              final ResultCallback<LabeledValue> callback) {
        logger.debug("addToPlayList() invoked");
        this.callback = callback;
        getService().getApis().getBuyMusicChannelApi().execute(request,this);
    }

    @Override
    public void handleResponse(final LabeledValue response) {
        logger.warn("onFailure() invoked");
        // Called for replies without response data, which are always reported as failures.
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(final LabeledValue response,
                                  final ApiResponse data) {
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            callback.onRequestSucceeded(response);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
