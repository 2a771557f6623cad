/*
 * Builds the call that removes tones from a shuffle list through ShuffleToneListAPIService. The
 * A-party MSISDN comes from the request DTO, not the session. The session supplies only the token,
 * status and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.shuffle.ShuffleGroupAPIReqDto;
import talvemex.com.crbtframework.api.apitask.service.ShuffleToneListAPIService;

/**
 * <p/>
 * Task to get the Delete From Shuffle
 *
 */
public class DeleteFromShuffleTask extends CRBTAPITask<ShuffleGroupAPIReqDto> {

    private static final Logger2 log = Logger2.forClass(DeleteFromShuffleTask.class);

    public DeleteFromShuffleTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("AddToShuffleAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ShuffleGroupAPIReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        ShuffleToneListAPIService deleteFromShuffleService = retrofitApiConstructor.createApi(getEndpointUrl(),
                ShuffleToneListAPIService.class);

        // The tone id list goes through as a single value from getToneIdList. Mode and activity id
        // come after the account id, so any change to deleteFromShuffle's parameter order has to
        // be mirrored here.
        Call<TokenResponse> deleteFromShuffleCall = deleteFromShuffleService.deleteFromShuffle(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                apiRequest.getServiceId(),
                apiRequest.getaPartyMsisdn(),
                apiRequest.getChannelId(),
                apiRequest.getToneIdList(),
                apiRequest.getPriority(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                apiRequest.getMode(),
                apiRequest.getActivityId());

        return deleteFromShuffleCall;
    }
}
