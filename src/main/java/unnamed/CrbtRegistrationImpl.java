/*
 * Registers a user in two server calls: first a security token request, then the registration
 * itself with the password joined to that token and encrypted. submitRequest stores the caller's
 * callback and starts the token call with an inner handler. On success that handler calls
 * registerWithToken, which names this object as the handler of the second call. Both stages report
 * through the one stored callback.
 */
package unnamed;

public class CrbtRegistrationImpl extends CrbtServiceBase implements ResponseHandler, ToneRequestApi {
    private static final Logger2 log = Logger2.forClass(CrbtRegistrationImpl.class);

    /**
     * Holds only the latest caller's callback, so a second submitRequest made before the first
     * finishes sends both stages' results to the newer caller.
     */
    private ResultCallback<LabeledValue> callback;

    public CrbtRegistrationImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTRegistrationImpl() invoked");
    }

    private void registerWithToken(final RegistrationRequest request, final String securityToken) {
        // The token is appended after the request's password value, and the result is
        // RSA-encrypted with the app config's public key; the service encoder then turns the bytes
        // into the string that is sent.
        final String password = request.getEncryptedPassword() + securityToken;
        byte[] encryptedPasswordBytes = RsaEncryptor.encrypt2(getService().getAppConfig().getPublicKey(), password);

        final String encryptedPassword = getService().getEncoder().encode(encryptedPasswordBytes);

        // Wraps the original request and replaces only the security token and password; email,
        // category IDs and user name pass through unchanged.
        getService().getApis().getRegistrationApi().execute(new RegistrationRequest() {
            @Override
            public String getEmail() {
                return request.getEmail();
            }

            @Override
            public String getFavCategoryIDs() {
                return request.getFavCategoryIDs();
            }

            @Override
            public String getSecurityToken() {
                return securityToken;
            }

            @Override
            public String getEncryptedPassword() {
                return encryptedPassword;
            }

            @Override
            public String getUserName() {
                return request.getUserName();
            }
        }, this);

    }

    @Override
    public void submitRequest(final RegistrationRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("registration invoked");
        this.callback = callback;

        // The caller's own request goes to the token API, and its reply reaches the inner handler
        // rather than this object's handler methods.
        getService().getApis().getSecurityTokenApi().execute(request, new ResponseHandler() {

            public void handleResponse(final LabeledValue labeledValue) {
                log.debug("onFailure() invoked");
                CrbtRegistrationImpl.this.callback.onRequestFailed(labeledValue);
            }

            public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
                log.debug("onSuccess() invoked");
                log.debug("Status Code: " + labeledValue.getCount());


                LabeledValue res = labeledValue;

                // Only a 200 that carries security details moves on to registration. A 200 without
                // them is rewritten to count 201 with title No Data Available, and any other count
                // reaches the failure callback unchanged.
                if (labeledValue.getCount() == 200) {
                    LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
                     res = cr;
                    if(data.getSecurityDetails() != null) {
                        registerWithToken(request, data.getSecurityDetails());
                        return;
                    }
                    else {
                        cr.setTitle("No Data Available");
                        cr.setCount(201);
                    }
                }

                CrbtRegistrationImpl.this.callback.onRequestFailed(res);
            }
        });
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        // The reply's section token becomes the value, and count 200 alone decides between success
        // and failure; the same object is sent on both paths.
        LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
        cr.setTitle(labeledValue.getTitle());
        cr.setValue(data.getSectionToken());

        if (labeledValue.getCount() == 200) {
            callback.onRequestSucceeded(cr);
        } else {
            callback.onRequestFailed(cr);
        }
    }
}
