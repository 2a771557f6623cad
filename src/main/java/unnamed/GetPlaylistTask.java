/*
 * Builds the call that lists the contents of a playlist. The request DTO supplies the tone code,
 * type, an is-all flag, the content type id and a client session id. The session supplies the
 * token, status and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetPlaylistAPIService;

/**
 * <p/>
 * Task to List of Musics present in the Playlist
 *
 */

public class GetPlaylistTask extends CRBTAPITask<GetPlaylistReqDto> {
    private static final Logger2 log = Logger2.forClass(GetPlaylistTask.class);

    public GetPlaylistTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetPlaylistAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetPlaylistReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");
        GetPlaylistAPIService getPlaylistAPIService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetPlaylistAPIService.class);
        // The client session id is taken from the DTO, so the caller decides whether repeated
        // calls share one. The session account id sits between the content type id and that client
        // session id.
        Call<TokenResponse> getPlaylistCall =
                getPlaylistAPIService.getPlaylist(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getToneCode(),
                        apiRequest.getType(),
                        apiRequest.getIsAll(),
                        apiRequest.getContentTypeId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getClientSessionId());
        return getPlaylistCall;
    }
}
