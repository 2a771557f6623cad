/*
 * Builds the Retrofit call that pre-books a tone. It sends tone, pack and language details from
 * the request with the session status and access token.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.prebook.PreBookReqDto;
import talvemex.com.crbtframework.api.apitask.service.PreBookAPIService;

public class PreBookTask extends CRBTAPITask<PreBookReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(PreBookTask.class);
    private final String typeId = "13";
    private final String modeId = "1";
    private final String statusId = "0";

    public PreBookTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("PreBookAPITask () invoked");
    }

    @Override
    public Call<TokenResponse> createCall(PreBookReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {
        logger.debug("getRetrofitCall() invoked");
        // Nine arguments are passed in this fixed order: access token, session status, A-party
        // MSISDN, service id, tone id, priority, tone name, language and pack name.
        return retrofitApiConstructor.createApi(getEndpoint(), PreBookAPIService.class)
                .preBook(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getaPartyMsisdn(),
                        requestObjDto.getServiceId(), requestObjDto.getToneId(), requestObjDto.getPriority(), requestObjDto.getToneName(), requestObjDto.getLanguage(), requestObjDto.getPackName());
    }
}
