/*
 * Builds the Retrofit call that sets a tone through SetToneAPIService. The token comes from
 * tokenRegenerator, and the status, MSISDN and account id come from the session's user settings.
 * The tone id, tone name and service id come from the request DTO. Arguments are positional, so
 * reordering values of matching types compiles but sends them to the wrong parameters.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.settone.SetToneReqDto;
import talvemex.com.crbtframework.api.apitask.service.SetToneAPIService;

public class SetToneAPITask extends CRBTAPITask<SetToneReqDto> {
    private static final Logger2 logger = Logger2.forClass(SetToneAPITask.class);

    public SetToneAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("SetToneAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SetToneReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), SetToneAPIService.class)
                .setTone(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getToneId(), requestDto.getToneName(), requestDto.getServiceId());
    }
}
