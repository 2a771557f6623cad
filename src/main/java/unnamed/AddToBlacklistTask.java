/*
 * Adds members to the blacklist: createCall builds an AddToBlacklistAPIService proxy for
 * getEndpoint() and sends the access token together with the session user settings' status, msisdn
 * and accountId. From the request DTO it takes only the channel id and the member detail list.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.blacklistaddremove.BlacklistReqDto;
import talvemex.com.crbtframework.api.apitask.service.AddToBlacklistAPIService;

public class AddToBlacklistTask extends CRBTAPITask<BlacklistReqDto> {

    private static final Logger2 logger = Logger2.forClass(AddToBlacklistTask.class);

    public AddToBlacklistTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("AddToBlacklistTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(BlacklistReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // The subscriber's identity always comes from the session, so one request DTO can be
        // reused across calls without resetting it.
        return retrofitProvider.createApi(getEndpoint(), AddToBlacklistAPIService.class)
                .addToBlacklistAPIService(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getChannelId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getMemberDetailList());
    }
}
