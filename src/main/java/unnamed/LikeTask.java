/*
 * Builds the call that records a like, sending the request's like tone id and unlike tone id
 * together with the token, status and session MSISDN. Both ids go in one call, so a single request
 * can carry a like and an unlike at once. No account id is sent.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.like.LikeReqDto;
import talvemex.com.crbtframework.api.apitask.service.LikeAPIService;

/**
 * <p/>
 * Task to Like the Content
 *
 */
public class LikeTask extends CRBTAPITask<LikeReqDto> {

    private static final Logger2 log = Logger2.forClass(LikeTask.class);

    public LikeTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("LikeAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(LikeReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        LikeAPIService likeService = retrofitApiConstructor.createApi(getEndpointUrl(),
                LikeAPIService.class);
        return likeService.like(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getLikeToneId(),
                apiRequest.getUnlikeToneId());

    }
}
