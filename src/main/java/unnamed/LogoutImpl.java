/*
 * Logs out by sending the resource model to the service's logout API with this instance as
 * handler, and reports the result to the callback stored by logout2. Only a reply with data and
 * count 200 counts as success.
 */
package unnamed;

public class LogoutImpl extends CrbtServiceBase implements ResponseHandler, LogoutApi {
    private static final Logger2 logger = Logger2.forClass(LogoutImpl.class);

    private ResultCallback<LabeledValue> callback;

    public LogoutImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTLogoutImpl() invoked");
    }

    @Override
    public void logout2(final ResourceModel pm,
                        final ResultCallback<LabeledValue> callback) {
        logger.debug("logout() invoked");
        this.callback = callback;
        getService().getApis().getLogoutApi().execute(pm, this);
    }

    @Override
    public void handleResponse(final LabeledValue response) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(final LabeledValue response, final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            // Resets the shared service before notifying, so the success callback already sees the
            // reset state; failures leave the service untouched.
            getService().reset();
            callback.onRequestSucceeded(response);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
