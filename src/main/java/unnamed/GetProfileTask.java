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
    public Call<TokenResponse> getRetrofitCall(GetProfileReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetProfileAPIService getProfileService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetProfileAPIService.class);
        Call<TokenResponse> getprofileCall =
                getProfileService.getprofile(
                        requestContext.getRequestId(),
                        getApiConfig().getSession().getUserInfo().getMsisdn(),
                        apiRequest.getIdentifier(),
                        getApiConfig().getSession().getUserInfo().getLanguage(),
                        getApiConfig().getSession().getUserInfo().getSessionToken());

        return getprofileCall;
    }
}
