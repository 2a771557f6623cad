package unnamed;

/**
 * Sends an EditProfileRequest through the provider's editProfileHandler with this object as the
 * ResponseHandler; a count of 200 is reported as success, and anything else, or a call to
 * handleResponse, as failure.
 */
public class CrbtCheckOtp extends CrbtServiceBase implements ResponseHandler, CrbtCheckOtpService {

    private static final Logger2 log = Logger2.forClass(CrbtCheckOtp.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtCheckOtp(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTCheckOTPImpl() invoked");
    }

    @Override
    public void uploadProfileImage2(EditProfileRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("uploadProfileImage() invoked");
        // One callback is held, so a call made before the previous answer arrives redirects that
        // answer to the new caller.
        this.callback = callback;
        getService().getProvider().editProfileHandler().execute(request, this);
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + data.getCount());
        LabeledValueImpl item = (LabeledValueImpl) data;
        // Set before the branch so both outcomes carry the server's user description; status must
        // not be null here.
        item.setTitle(status.getUserDesc());
        if (data.getCount() == 200) {
            callback.onRequestSucceeded(item);
        } else {
            callback.onRequestFailed(item);
        }
    }
}
