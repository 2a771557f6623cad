/*
 * Builds the call that lists the banners on the app server, filtered by the request's identifier,
 * banner order and banner type. Only the token and the session status come from shared state; no
 * MSISDN or account id is sent.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetBannerDetailsAPIService;

/**
 * <p/>
 * Task to Get the List of Banners present in AppServer
 *
 */
public class GetBannerDetailsTask extends CRBTAPITask<GetBannerDetailsReqDto> {
    private static final Logger2 log = Logger2.forClass(GetBannerDetailsTask.class);

    public GetBannerDetailsTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetBannerDetailsAPITask invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetBannerDetailsReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetBannerDetailsAPIService getbannerdetailsService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetBannerDetailsAPIService.class);

        // The order follows getBannerDetails: token and status first, then identifier, order and
        // type. All three of the last values are read from the DTO exactly as the caller set them,
        // with no defaults applied here.
        Call<TokenResponse> getbannerdetailsCall =
                getbannerdetailsService.getBannerDetails(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getIdentifier(),
                        apiRequest.getBannerOrder(),
                        apiRequest.getBannerType());

        return getbannerdetailsCall;
    }
}
