package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getblacklist.GetBlacklistReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetBlacklistAPIService;

/**
 * <p/>
 * Task to Get the Blacklist
 *
 */

public class GetBlacklistTask extends CRBTAPITask<GetBlacklistReqDto> {
    private static final Logger2 log = Logger2.forClass(GetBlacklistTask.class);

    public GetBlacklistTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetBlacklistAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> getRetrofitCall(GetBlacklistReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetBlacklistAPIService getblacklistService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetBlacklistAPIService.class);

        Call<TokenResponse> getblacklistCall =
                getblacklistService.getBlacklist(
                        requestContext.getRequestId(),
                        getApiConfig().getSession().getUserInfo().getMsisdn(),
                        apiRequest.getServiceId(),
                        apiRequest.getActivityId(),
                        getApiConfig().getSession().getUserInfo().getSessionToken(),
                        apiRequest.getChannelId(),
                        getApiConfig().getSession().getUserInfo().getLanguage(),
                        apiRequest.getRbtMode());
        return getblacklistCall;
    }
}
