/*
 * Sends an UpdateNotificationLanguageRequest through the provider's
 * updateNotificationLanguageHandler and reports the result to a ResultCallback. An anonymous
 * ResponseHandler receives the answer: handleResponse always reports failure, and
 * handleResponseWithData reports success only for a count of 200.
 */
package unnamed;

public class CrbtChangePassword extends CrbtServiceBase implements CrbtChangePasswordService {

    private static final Logger2 log = Logger2.forClass(CrbtChangePassword.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtChangePassword(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTChangePasswordImpl() invoked");
    }

    @Override
    public void updateNotificationLanguage2(UpdateNotificationLanguageRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("updateNotificationLanguage() invoked");
        this.callback = callback;
        // The anonymous handler uses the callback passed to this call, so overlapping calls each
        // answer their own caller.
        getService().getProvider().updateNotificationLanguageHandler().execute(request, new ResponseHandler() {
            @Override
            public void handleResponse(LabeledValue response) {
                log.debug("onFailure() invoked");
                callback.onRequestFailed(response);
            }

            @Override
            public void handleResponseWithData(LabeledValue data, ApiResponse status) {
                log.debug("onSuccess() invoked");
                log.debug("Status Code: " + data.getCount());
                if (data.getCount() == 200) {
                    // A 200 response must be a LabeledValueImpl, or this cast throws
                    // ClassCastException.
                    LabeledValueImpl item = (LabeledValueImpl) data;
                    callback.onRequestSucceeded(item);
                } else {
                    callback.onRequestFailed(data);
                }
            }
        });

    }


}
