/*
 * Builds the Retrofit call that refers a tone from one subscriber to a list of MSISDNs.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.refertune.ReferTuneReqDto;
import talvemex.com.crbtframework.api.apitask.service.ReferralAPIService;

public class ReferTuneTask extends CRBTAPITask<ReferTuneReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(ReferTuneTask.class);

    public ReferTuneTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("ReferTuneAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ReferTuneReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The DTO gives the A-party MSISDN, the tone id, the tone name and the target MSISDN list.
        // The session gives the status and the account id, and tokenRegenerator gives the access
        // token.
        return retrofitApiConstructor.createApi(getEndpoint(), ReferralAPIService.class)
                .refer(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getaPartyMsisdn(),
                        requestObjDto.getToneId(), requestObjDto.getToneName(), getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getMsisdnList());
    }

}
