/*
 * Builds the Retrofit call for the buy-music-channel request. The call combines fields of the
 * request DTO with the access token and with values from the session's user settings.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.buymusicchannel.BuyMusicChannelReqDto;
import talvemex.com.crbtframework.api.apitask.service.BuyMusicChannelAPIService;

public class BuyMusicChannelTask extends CRBTAPITask<BuyMusicChannelReqDto> {

    /**
     * Used only for debug tracing of construction and call creation.
     */
    private static final Logger2 logger = Logger2.forClass(BuyMusicChannelTask.class);

    public BuyMusicChannelTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("BuyMusicChannelTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(BuyMusicChannelReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), BuyMusicChannelAPIService.class)
                .buyMusicChannel(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getServiceId(), getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getToneId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getPriority(), requestDto.getPaymentMode());
    }
}
