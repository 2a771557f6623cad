/*
 * Builds a paged request for music box contents. The tone code, type, page number and per-page
 * count come from the request; the token, status and account id come from the session.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getmusicbox.GetMusicBoxReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetMusicBoxAPIService;

/**
 * <p/>
 * Task to get the list of Musics
 *
 */

public class GetMusicBoxTask extends CRBTAPITask<GetMusicBoxReqDto> {


    private static final Logger2 log = Logger2.forClass(GetMusicBoxTask.class);

    public GetMusicBoxTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetMusicBoxAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetMusicBoxReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetMusicBoxAPIService getMusicBoxListService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetMusicBoxAPIService.class);

        // A new random UUID string is generated for each call built, so two calls for the same
        // page carry different values in that slot. Unlike GetPlaylistTask, no client session id
        // is read from the request. The page number and per-page count are passed as given, with
        // no check here.
        Call<TokenResponse> getMusicBoxListCall =
                getMusicBoxListService.getMusicBoxContents(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getToneCode(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getType(),
                        UUID.randomUUID().toString(),
                        apiRequest.getPageNo(),
                        apiRequest.getPerPageCount()
                );

        return getMusicBoxListCall;
    }
}
