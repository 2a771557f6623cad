/*
 * Builds the call that lists karaoke items. The MSISDN, service id and channel id come from the
 * request DTO. The token, status and account id come from shared state at build time.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getkaroakelist.GetKaroakeListReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetKaroakeAPIService;

/**
 * <p/>
 * Task to get the list of Karoake
 *
 */

public class GetKaroakeListTask  extends CRBTAPITask<GetKaroakeListReqDto> {

    private static final Logger2 log = Logger2.forClass(GetKaroakeListTask.class);
    public GetKaroakeListTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetKaroakeListAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetKaroakeListReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");
        GetKaroakeAPIService getkaroakelistService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetKaroakeAPIService.class);
        // The order is token, status, service id, request MSISDN, session account id, then channel
        // id last. Swapping the MSISDN for the session's would change whose list is requested.
        Call<TokenResponse> getkaroakelistCall =
                getkaroakelistService.getKaroakeList(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getServiceId(),
                        apiRequest.getMsisdn(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getChannelId());

        return getkaroakelistCall;
    }

}
