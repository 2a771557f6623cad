/*
 * Adds tones to a shuffle group: createCall builds a ShuffleToneListAPIService proxy for
 * getEndpoint() and calls addToneToShuffle with values from two sources.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.shuffle.ShuffleGroupAPIReqDto;
import talvemex.com.crbtframework.api.apitask.service.ShuffleToneListAPIService;

public class AddToShuffleTask extends CRBTAPITask<ShuffleGroupAPIReqDto> {

    private static final Logger2 logger = Logger2.forClass(AddToShuffleTask.class);

    public AddToShuffleTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("AddToShuffleTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ShuffleGroupAPIReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // The token, status, msisdn and accountId come from the session. The service id, channel
        // id, tone id list, priority and activity id come from the request DTO, and they are
        // passed in the order the service method declares them.
        return retrofitProvider.createApi(getEndpoint(), ShuffleToneListAPIService.class)
                .addToneToShuffle(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getServiceId(), getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getChannelId(),
                        requestDto.getToneIdList(), requestDto.getPriority(), getApiConfig().getSession().getUserSettings().getAccountId(),
                        requestDto.getActivityId());
    }
}
