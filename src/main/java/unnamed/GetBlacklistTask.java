/*
 * Builds the call that reads the subscriber's blacklist. Request values (service id, activity id,
 * channel id and RBT mode) are interleaved with session values (MSISDN and account id), so
 * getBlacklist's eight parameters must be matched position by position.
 */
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
    public Call<TokenResponse> createCall(GetBlacklistReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetBlacklistAPIService getblacklistService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetBlacklistAPIService.class);

        // The session MSISDN is fifth, between the activity id and the channel id. The RBT mode is
        // last, after the session account id.
        Call<TokenResponse> getblacklistCall =
                getblacklistService.getBlacklist(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getServiceId(),
                        apiRequest.getActivityId(),
                        getApiConfig().getSession().getUserSettings().getMsisdn(),
                        apiRequest.getChannelId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getRbtMode());
        return getblacklistCall;
    }
}
