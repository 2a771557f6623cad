/*
 * Builds the copy-tone call. The session's status and MSISDN are combined with the request's
 * B-party number, pack, priority and tone fields, plus a language flag derived from the session.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.copytone.CopyToneReqDto;
import talvemex.com.crbtframework.api.apitask.service.CopyToneAPIService;

/**
 * <p/>
 * Task  to Copy the Content
 *
 */
public class CopyToneTask extends CRBTAPITask<CopyToneReqDto> {
    private static final Logger2 log = Logger2.forClass(CopyToneTask.class);


    public CopyToneTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("CopyToneAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CopyToneReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {

        log.debug("getRetrofitCall() invoked");
        CopyToneAPIService copyService = retrofitApiConstructor.createApi(getEndpointUrl(), CopyToneAPIService.class);
        // The tone id is sent as text through String.valueOf, so 42 becomes "42". The last
        // argument is "1" when the session language prints as ENGLISH in any case, such as
        // "english", and "0" otherwise. A null language becomes "null" through String.valueOf and
        // so yields "0" without throwing.
        return copyService.copyTone(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.BPartyMsisn(),
                apiRequest.getPackName(),
                apiRequest.getPriority(),
                String.valueOf(apiRequest.getToneId()),
                apiRequest.getToneName(),
                apiRequest.getTonePath(),
                String.valueOf(getApiConfig().getSession().getUserSettings().getLanguage()).equalsIgnoreCase("ENGLISH") ? "1" : "0");
    }
}
