/*
 * Fetches user details through the service's secondary edit-profile API, with this instance as the
 * response handler for the callback stored by fetchUserDetails. When data arrives, the user
 * description from the response becomes the reply's value before the count is checked, so failures
 * carry it too; only count 200 is a success. A reply without data fails unchanged.
 */
package unnamed;

public class UserDetailsImpl extends CrbtServiceBase implements ResponseHandler, UserDetailsApi {

    private static final Logger2 logger = Logger2.forClass(UserDetailsImpl.class);
    private ResultCallback<LabeledValue> callback;

    public UserDetailsImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTCheckOTPImpl() invoked");
    }


    @Override
    public void fetchUserDetails(final EditProfileRequest request,
                                 final ResultCallback<LabeledValue> callback) {
        this.callback =  callback;
        getService().getApis().getSecondaryEditProfileApi().execute(request, this);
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
        LabeledValueImpl<String> response1 = (LabeledValueImpl<String>) response;
        response1.setValue(data.getUserDesc());
        if (response.getCount() == 200) {
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response1);
        }
    }
}
