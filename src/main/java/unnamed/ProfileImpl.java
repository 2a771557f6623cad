/*
 * Fetches profile details through the service's profile API and delivers them on the callback
 * stored by getProfile, with this instance handling the reply. A reply with data is cast to
 * LabeledValueImpl before the count is checked; on count 200 its value becomes the profile details
 * from the response, otherwise it goes to onRequestFailed without a value. Data-less replies fail
 * unchanged.
 */
package unnamed;

public class ProfileImpl extends CrbtServiceBase implements ResponseHandler, ProfileApi {
    private ResultCallback<LabeledValue<ProfileDetails>> callback;
    private static final Logger2 logger = Logger2.forClass(ProfileImpl.class);

    public ProfileImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTCheckOTPImpl() invoked");
    }

    @Override
    public void getProfile(final GetProfileRequest request,
                           final ResultCallback<LabeledValue<ProfileDetails>> callback) {
        this.callback =  callback;
        getService().getApis().getProfileApi().execute(request, this);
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
        LabeledValueImpl<ProfileDetails> response1 = (LabeledValueImpl<ProfileDetails>) response;
        response1.setTitle(response.getTitle());
        if (response.getCount() == 200) {
            response1.setValue(data.getProfileDetails());
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response1);
        }
    }

}
