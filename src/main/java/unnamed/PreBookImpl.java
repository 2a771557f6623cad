/*
 * Sends a pre-booking request through the service's pre-book API with this instance as handler,
 * and passes the reply to the callback stored by resetPassword2. That method must run before the
 * handlers, which read the stored callback. Replies with data and count 200 are reported as
 * success, everything else as failure; no value is attached to the reply.
 */
package unnamed;

public class PreBookImpl extends CrbtServiceBase implements ResponseHandler, PreBookApi {
        private static final Logger2 logger = Logger2.forClass(PreBookImpl.class);

        private ResultCallback<LabeledValue> callback;

        public PreBookImpl(ClientConfig config){
            super(config);
            logger.debug("CRBTPreBookImpl() invoked");
        }

        @Override
        public void resetPassword2(final PreBookRequest request,
                                   final ResultCallback<LabeledValue> callback) {
            logger.debug("resetPassword() invoked");
            this.callback = callback;
            getService().getApis().getPreBookApi().execute(request, this);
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
            LabeledValueImpl<Object> response1 = (LabeledValueImpl<Object>) response;
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response);
        }

    }
}
