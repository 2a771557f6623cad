/*
 * Builds the Retrofit call that removes members from the user's blacklist on a given channel.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.blacklistaddremove.BlacklistReqDto;
import talvemex.com.crbtframework.api.apitask.service.RemoveFromBlacklistAPIService;

public class RemoveBlacklistTask extends CRBTAPITask<BlacklistReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(RemoveBlacklistTask.class);

    public RemoveBlacklistTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("RemoveBlacklistAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(BlacklistReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The user's MSISDN and account id come from the session. Only the channel id and the
        // member detail list come from the DTO, and the list is passed on as it is.
        return retrofitApiConstructor.createApi(getEndpoint(), RemoveFromBlacklistAPIService.class)
                .removeFromBlacklist(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        requestObjDto.getChannelId(), getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getMemberDetailList());
    }

}
