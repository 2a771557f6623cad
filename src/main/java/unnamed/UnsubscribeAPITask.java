/*
 * Builds the Retrofit call that unsubscribes through UnsubscribeAPIService. The token comes from
 * tokenRegenerator, and the status and MSISDN come from the session's user settings. The pack name
 * and language come from the request DTO. No account id is sent, and the arguments are positional,
 * so their order must match the service method.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.unsubscirbe.UnsubscribeReqDto;
import talvemex.com.crbtframework.api.apitask.service.UnsubscribeAPIService;

public class UnsubscribeAPITask extends CRBTAPITask<UnsubscribeReqDto> {
    private static final Logger2 logger = Logger2.forClass(UnsubscribeAPITask.class);

    public UnsubscribeAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UnsubscribeAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(UnsubscribeReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), UnsubscribeAPIService.class).unSubscribe(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getPackName(), requestDto.getLanguage());
    }
}
