/*
 * Builds the call that lists recommended songs for the user. The user is identified by the
 * request's identifier and the session's account id and MSISDN, and the call carries the current
 * access token and status.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getrecommendations.GetRecommendationsReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetRecommendationsAPIService;

/**
 * <p/>
 * Task to get the List of Recommendation Songs
 *
 */

public class GetRecommendationsTask extends CRBTAPITask<GetRecommendationsReqDto> {
    private static final Logger2 log = Logger2.forClass(GetRecommendationsTask.class);

    public GetRecommendationsTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetRecommendationsAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetRecommendationsReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetRecommendationsAPIService getrecommendationsService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetRecommendationsAPIService.class);
        // Every value except the identifier is read from the session at build time. The
        // recommendations therefore follow whichever account is active when the call is built, not
        // when the DTO was filled.
        Call<TokenResponse> getrecommendationsCall =
                getrecommendationsService.getRecommendationSongs(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getIdentifier(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        getApiConfig().getSession().getUserSettings().getMsisdn());

        return getrecommendationsCall;
    }
}
