/*
 * Builds the Retrofit call that activates the Salati service, sending payment mode, channel,
 * language and priority from the request.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.salatiactivation.SalatiActivationReqDto;
import talvemex.com.crbtframework.api.apitask.service.SalatiActivationService;

public class SalatiActivationTask extends CRBTAPITask<SalatiActivationReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SalatiActivationTask.class);

    public SalatiActivationTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.info("SalatiActivationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SalatiActivationReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // Every service-specific field comes from the DTO. Only the access token and the status
        // come from elsewhere, so, unlike most sibling tasks, no account id is sent.
        return retrofitApiConstructor.createApi(getEndpoint(), SalatiActivationService.class)
                .activateSalati(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getServiceId(),
                        requestObjDto.getActivityId(), requestObjDto.getaPartyMsisdn(), requestObjDto.getPaymentMode(), requestObjDto.getChannelId(),
                        requestObjDto.getLanguage(), requestObjDto.getPriority());
    }
}
