/*
 * Builds the Retrofit call that sends a tone as a gift from the session user to another MSISDN.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.sendGift.SendGiftReqDto;
import talvemex.com.crbtframework.api.apitask.service.SendGiftAPIService;

public class SendGiftTask extends CRBTAPITask<SendGiftReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SendGiftTask.class);

    public SendGiftTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.info("SendGiftAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SendGiftReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The sender's MSISDN and account id come from the session, and the recipient's MSISDN
        // comes from getMsisdnB. The tone id and tone name come from the DTO.
        return retrofitApiConstructor.createApi(getEndpoint(), SendGiftAPIService.class)
                .sendGift(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(), requestObjDto.getMsisdnB(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getToneId(), requestObjDto.getToneName());
    }
}
