/*
 * Builds the Retrofit call that changes the notification language through
 * UpdateNotificationLanguageAPIService. The DTO provides only the channel id and the language. The
 * token, status, account id and MSISDN come from tokenRegenerator and the session's user settings.
 * Here the account id is passed before the MSISDN, unlike most sibling tasks, and that order must
 * match the service method's parameters.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.updateNotificationLanguage.UpdateNotificationLanguageReqDto;
import talvemex.com.crbtframework.api.apitask.service.UpdateNotificationLanguageAPIService;

public class UpdateNotificationLanguageAPITask extends CRBTAPITask<UpdateNotificationLanguageReqDto> {
    private static final Logger2 logger = Logger2.forClass(UpdateNotificationLanguageAPITask.class);

    public UpdateNotificationLanguageAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UpdateNotificationLanguageAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(UpdateNotificationLanguageReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");

        return retrofitProvider.createApi(getEndpoint(), UpdateNotificationLanguageAPIService.class)
                .updatelanguage(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestDto.getchannelId(), requestDto.getlanguage(), getApiConfig().getSession().getUserSettings().getAccountId(), getApiConfig().getSession().getUserSettings().getMsisdn());
    }
}
