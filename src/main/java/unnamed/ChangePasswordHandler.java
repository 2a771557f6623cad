/*
 * Changes a password in two requests. execute first asks the security-token API for a security
 * counter, handled by an inner handler. On a 200 with a counter, hashAndChangePassword appends the
 * counter to the old and new passwords, RSA-encrypts each with the app's public key, encodes the
 * bytes to strings and sends them to the change-password API with this object as handler. That
 * second response succeeds only on count 200. Both steps report through the one stored callback
 * field.
 */
package unnamed;

public class ChangePasswordHandler extends CrbtServiceBase implements ResponseHandler, SimpleOperation {

    private static final Logger2 LOG = Logger2.forClass(ChangePasswordHandler.class);

    private ResultCallback<LabeledValue> callback;

    public ChangePasswordHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTChangePasswordImpl() invoked");
    }

    /**
     * Builds the protected form of both passwords: each is concatenated with securityCounter
     * before encryption, e.g. old password p and counter c encrypt the string pc. The request sent
     * on is an anonymous wrapper that reuses the original identifier but exposes only the encoded
     * ciphertexts as its passwords.
     */
    private void hashAndChangePassword(final ChangePasswordRequest request, final String securityCounter) {

        String interimOld = request.getoldPassword() + securityCounter;
        String interimNew = request.getnewPassword() + securityCounter;

        byte[] finalOldPass = RsaEncryptor.encrypt2(getService().getAppConfig().getPublicKey(), interimOld);
        byte[] finalNewPass = RsaEncryptor.encrypt2(getService().getAppConfig().getPublicKey(), interimNew);

        // Encoding turns the raw ciphertext bytes into strings for the request fields.
        final String finalOldPassSecure = getService().getEncoder().encode(finalOldPass);
        final String finalNewPassSecure = getService().getEncoder().encode(finalNewPass);

        // This object is the handler for this step, so its own handleResponse and
        // handleResponseWithData report the final result.
        getService().getApis().getChangePasswordApi().execute(new ChangePasswordRequest() {
            @Override
            public String getSecurityCounter() {
                return securityCounter;
            }

            @Override
            public String getIdentifier() {
                return request.getIdentifier();
            }

            @Override
            public String getoldPassword() {
                return finalOldPassSecure;
            }

            @Override
            public String getnewPassword() {
                return finalNewPassSecure;
            }
        }, this);
    }

    @Override
    public void execute
            (final ChangePasswordRequest request,
             ResultCallback<LabeledValue> callback) {

        LOG.debug("changePassword() invoked");
        this.callback = callback;

        // Handles only the security-counter step; it reports failures to the caller directly and
        // otherwise starts the password change.
        ResponseHandler secretHandler = new ResponseHandler() {
            @Override
            public void handleResponse(LabeledValue data) {
                LOG.debug("onFailure() invoked");
                ChangePasswordHandler.this.callback.onRequestFailed(data);
            }

            @Override
            public void handleResponseWithData(LabeledValue data, ApiResponse response) {
                LOG.debug("onSuccess() invoked");
                LOG.debug("Status Code: " + data.getCount());
                if (data.getCount() == 200) {
                    final LabeledValueImpl list1 = (LabeledValueImpl) data;
                    data = list1;
                    // Handle 2: change password
                    if (response.getSecurityDetails() != null) {
                        // Returning leaves the final report to the change-password response.
                        hashAndChangePassword(request, response.getSecurityDetails());
                        return;
                    } else {
                        // Handle 3.1: failed to get security counter from server
                        list1.setTitle("No Data Available");
                        // A 200 without a counter becomes count 201 so the caller receives a
                        // failure.
                        list1.setCount(201);
                    }
                }
                ChangePasswordHandler.this.callback.onRequestFailed(data);
            }
        };

        // Handle 1: Get Security Counter
        getService().getApis().getSecurityTokenApi().execute(request, secretHandler);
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

        LabeledValueImpl list = (LabeledValueImpl) data;

        // Any 200 succeeds here with no check of the response body.
        if (data.getCount() == 200) {
            callback.onRequestSucceeded(list);
        } else {
            callback.onRequestFailed(list);
        }
    }
}
