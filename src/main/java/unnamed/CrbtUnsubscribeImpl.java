/*
 * Resets a password in two server calls: a security token request, then the reset itself with the
 * password joined to the returned counter and encrypted. resetPassword3 stores the callback and
 * starts the token call with an inner handler. On success that handler calls
 * resetPasswordWithCounter, which names this object as the handler of the reset call. Both stages
 * report through the one stored callback.
 */
package unnamed;

public class CrbtUnsubscribeImpl extends CrbtServiceBase implements ResponseHandler, CrbtUnsubscribeApi {
    private static final Logger2 log = Logger2.forClass(CrbtUnsubscribeImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CrbtUnsubscribeImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTUnsubscribeImpl() invoked");
    }

    private void resetPasswordWithCounter(final ResetPasswordRequest request, final String securityCounter) {
        // The counter is appended after the request's password, RSA-encrypted with the app
        // config's public key, and turned into a string by the service encoder.
        final String password = request.getPassword() + securityCounter;
        byte[] encryptedPasswordBytes = RsaEncryptor.encrypt2(getService().getAppConfig().getPublicKey(), password);

        final String encryptedPassword = getService().getEncoder().encode(encryptedPasswordBytes);

        // Wraps the original request and replaces only the password and security counter; the OTP
        // and security token pass through unchanged.
        getService().getApis().getResetPasswordApi().execute(new ResetPasswordRequest() {
            @Override
            public String getOtp() {
                return request.getOtp();
            }

            @Override
            public String getPassword() {
                return encryptedPassword;
            }

            @Override
            public String getSecurityCounter() {
                return securityCounter;
            }

            @Override
            public String getSecurityToken() {
                return request.getSecurityToken();
            }
        }, this);
    }

    @Override
    public void resetPassword3(final ResetPasswordRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("resetPassword() invoked");
        this.callback = callback;

        // The token reply reaches the inner handler, not this object's handler methods, which
        // serve only the second call.
        getService().getApis().getSecurityTokenApi().execute(request, new ResponseHandler() {

            public void handleResponse(final LabeledValue labeledValue) {
                log.debug("onFailure() invoked");
                CrbtUnsubscribeImpl.this.callback.onRequestFailed(labeledValue);
            }

            public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
                log.debug("onSuccess() invoked");
                log.debug("Status Code: " + labeledValue.getCount());

                LabeledValue res = labeledValue;
                // Only a 200 that carries security details moves on to the reset. A 200 without
                // them becomes count 201 with title No Data Available and fails; other counts fail
                // unchanged.
                if (labeledValue.getCount() == 200 ) {
                    LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
                    res = cr;

                    if(data.getSecurityDetails() != null ){
                        resetPasswordWithCounter(request, data.getSecurityDetails());
                        return;
                    }
                    else {
                        cr.setTitle("No Data Available");
                        cr.setCount(201);
                    }
                }

                CrbtUnsubscribeImpl.this.callback.onRequestFailed(res);

            }
        });
    }


    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        // Setting the title to its own value changes nothing; count 200 alone decides success, and
        // the same object is sent either way.
        LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
        cr.setTitle(labeledValue.getTitle());
        if (labeledValue.getCount() == 200 ) {
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(cr);
        }
    }
}
