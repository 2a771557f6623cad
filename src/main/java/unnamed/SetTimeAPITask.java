/*
 * Builds the Retrofit call for a time-based activation through TimeBasedAPIService. The token,
 * status, MSISDN and account id come from tokenRegenerator and the session's user settings. The
 * tone id, pack name, priority, time type, mode, service id and activity id come from the request
 * DTO. Arguments are passed by position, so their order must match the service method's
 * parameters.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.timebased.TimeBasedReqDto;
import talvemex.com.crbtframework.api.apitask.service.TimeBasedAPIService;

public class SetTimeAPITask extends CRBTAPITask<TimeBasedReqDto> {
    private static final Logger2 logger = Logger2.forClass(SetTimeAPITask.class);

    public SetTimeAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("SetTimeAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(TimeBasedReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), TimeBasedAPIService.class)
                .timeBasedActivation(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getToneId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getPackName(), requestDto.getPriority(), requestDto.getTimeType(), requestDto.getMode(), requestDto.getServiceId(), requestDto.getActivityId());
    }
}
