/*
 * Builds the Retrofit call that activates a status pack through StatusPackActivationService. The
 * token comes from tokenRegenerator, and the status, MSISDN and account id come from the session's
 * user settings. The tone id and the day and hour counts come from the request DTO. Arguments are
 * positional, so their order must match the service method's parameters.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.statuspackactivation.StatusPackActivationReqDto;
import talvemex.com.crbtframework.api.apitask.service.StatusPackActivationService;

public class StatusPackActivationAPITask extends CRBTAPITask<StatusPackActivationReqDto> {
    private static final Logger2 logger = Logger2.forClass(StatusPackActivationAPITask.class);

    public StatusPackActivationAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("StatusPackActivationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(StatusPackActivationReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), StatusPackActivationService.class)
                .statusActivate(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getToneId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getNumofDays(), requestDto.getNumofHours());
    }
}
