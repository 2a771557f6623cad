/*
 * Builds the call that reads the user's profile, sending the request identifier together with the
 * current token, status, account id and MSISDN. It has the same argument layout as
 * GetRecommendationsTask but targets GetProfileAPIService.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getprofile.GetProfileReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetProfileAPIService;

/**
 * <p/>
 * Task to Get the Profile
 *
 */

public class GetProfileTask extends CRBTAPITask<GetProfileReqDto> {
    private static final Logger2 log = Logger2.forClass(GetProfileTask.class);

    public GetProfileTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetProfileAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetProfileReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetProfileAPIService getProfileService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetProfileAPIService.class);
        // The account id comes before the MSISDN, as in EditProfileTask. Both are read from the
        // session when the call is built, not from the DTO.
        Call<TokenResponse> getprofileCall =
                getProfileService.getprofile(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getIdentifier(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        getApiConfig().getSession().getUserSettings().getMsisdn());

        return getprofileCall;
    }
}
