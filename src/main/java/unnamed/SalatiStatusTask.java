/*
 * Builds the Retrofit call that queries Salati status for a subscriber, service and activity.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.salatiStatus.SalatiStatusReqDto;
import talvemex.com.crbtframework.api.apitask.service.SalatiStatusService;

public class SalatiStatusTask extends CRBTAPITask<SalatiStatusReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SalatiStatusTask.class);

    public SalatiStatusTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.info(" SalatiStatusAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SalatiStatusReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The service id, activity id and A-party MSISDN come from the DTO. The account id is
        // appended from the session, after those fields.
        return retrofitApiConstructor.createApi(getEndpoint(), SalatiStatusService.class)
                .salatiStatus(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getServiceId(),
                        requestObjDto.getActivityId(), requestObjDto.getaPartyMsisdn(), getApiConfig().getSession().getUserSettings().getAccountId());
    }

}
