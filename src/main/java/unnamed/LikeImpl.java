/*
 * Sends a like request through the service's like API with this instance as the response handler,
 * and relays the outcome to the callback stored by like2. On a 200 reply with data, the reply is
 * cast to LabeledValueImpl and its value is set to the like data from the response before success
 * is reported; other counts and data-less replies are reported as failures unchanged.
 */
package unnamed;

public class LikeImpl extends CrbtServiceBase implements ResponseHandler, LikeApi {

    private static final Logger2 logger = Logger2.forClass(LikeImpl.class);

    private ResultCallback<LabeledValue<? extends LikeData>> callback;
    public LikeImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTLikeImpl() invoked");
    }

    @Override
    public void like2(final LikeRequest likeTone,
                     final ResultCallback<LabeledValue<? extends LikeData>> callback) {
        logger.debug("like() invoked");
        this.callback = callback;
        getService().getApis().getLikeApi().execute(likeTone, this);

    }

    @Override
    public void handleResponse(final LabeledValue response) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(final LabeledValue response,
                                       final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            LabeledValueImpl<LikeData> response1 = (LabeledValueImpl<LikeData>) response;
            response1.setValue(data.getLikeData());
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
