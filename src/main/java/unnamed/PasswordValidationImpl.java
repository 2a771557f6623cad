/*
 * Validates a password in two server round trips. validatePassword first requests a security token
 * through an inline handler; when that succeeds it calls sendEncryptedPassword, which RSA-encrypts
 * the password joined with the returned security counter, encodes the bytes and posts them to the
 * password-validation API with this instance as handler. That second reply lands in
 * handleResponseWithData, which on success stores the issued tokens in the service's user
 * settings. Failures at either step go to the same stored callback.
 */
package unnamed;

public class PasswordValidationImpl extends CrbtServiceBase implements ResponseHandler, PasswordValidationApi {

    private static final Logger2 logger = Logger2.forClass(PasswordValidationImpl.class);

    private ResultCallback<LabeledValue> callback;

    public PasswordValidationImpl(ClientConfig config) {
        super(config);
        logger.debug("CRBTPasswordValidationImpl() invoked");
    }

    /**
     * The counter is appended to the plain password before encryption, so password "abc" and
     * counter "42" encrypt as "abc42"; the counter is also sent unencrypted alongside. The wrapper
     * request copies language and tracking id from the caller's request and replaces only the
     * password with the encoded ciphertext.
     */
    private void sendEncryptedPassword(final PasswordValidationRequest request, final String securityCounter) {
        String pass = request.getPassword() + securityCounter;
        byte[] encWithPub = RsaEncryptor.encrypt2(getService().getAppConfig().getPublicKey(), pass);
        final String encryptedBase64Data = getService().getEncoder().encode(encWithPub);
        logger.debug(" Encrypted Password created");

        getService().getApis().getPasswordValidationApi().execute(new PasswordValidationRequest() {
            @Override
            public CharSequence getLanguage() {
                return request.getLanguage();
            }

            @Override
            public String getNotificationTrackingId() {
                return request.getNotificationTrackingId();
            }

            @Override
            public CharSequence getSecurityCounter() {
                return securityCounter;
            }

            @Override
            public CharSequence getPassword() {
                return encryptedBase64Data;
            }
        }, this);
    }


    @Override
    public void validatePassword(final PasswordValidationRequest request, final ResultCallback<LabeledValue> callback) {
        logger.debug("passwordvalidaton() invoked");
        this.callback = callback;
        // The first step uses its own handler so its reply is kept apart from the final validation
        // reply, which this instance handles.
        getService().getApis().getSecurityTokenApi().execute(request, new ResponseHandler() {
            @Override
            public void handleResponse(LabeledValue response) {
                logger.debug("onFailure() invoked");
                PasswordValidationImpl.this.callback.onRequestFailed(response);
            }

            @Override
            public void handleResponseWithData(LabeledValue response, ApiResponse data) {
                logger.debug("onSuccess() invoked");
                logger.debug("Status Code: " + response.getCount());
                // Both count 200 and description "SC0000" are required; a 200 with any other
                // description is treated as a failure and passed on unchanged.
                if (response.getCount() == 200 && response.getDescription().equals("SC0000")) {
                    LabeledValueImpl<Object> response1 = (LabeledValueImpl<Object>) response;
                    // Without security details nothing can be encrypted, so the reply is marked
                    // count 201 with title "No Data Available" and failed.
                    if (data.getSecurityDetails() != null) {
                        sendEncryptedPassword(request, data.getSecurityDetails());
                        return;
                    }else{
                        response1.setTitle("No Data Available");
                        response1.setCount(201);
                    }
                }
                PasswordValidationImpl.this.callback.onRequestFailed(response);
            }
        });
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
        // Same success rule as the token step: count 200 plus description "SC0000".
        if (response.getCount() == 200 && response.getDescription().equals("SC0000")) {
            // Access token goes to setToken, refresh token to setSecret and device id to
            // setStatus, and the settings are marked enabled and written back before success is
            // reported, so the callback sees the stored session.
            UserSettings userSettings = getService().getUserSettings();
            userSettings.setToken(data.getAccessToken());
            userSettings.setSecret(data.getRefreshToken());
            userSettings.setStatus(data.getDeviceId());
            userSettings.setEnabled(true);
            getService().setUserSettings(userSettings);
            callback.onRequestSucceeded(response);
        } else {
            LabeledValueImpl<Object> response1 = (LabeledValueImpl<Object>) response;
            response1.setTitle(response.getTitle());
            callback.onRequestFailed(response1);
        }
    }
}
