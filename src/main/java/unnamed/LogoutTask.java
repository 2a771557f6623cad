/*
 * Builds the Retrofit call that logs the user out, sending the session status together with both
 * cached tokens.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.logout.LogoutReqDto;
import talvemex.com.crbtframework.api.apitask.service.LogoutAPIService;

public class LogoutTask extends CRBTAPITask<LogoutReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(LogoutTask.class);

    public LogoutTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("LogoutAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(LogoutReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {
        logger.debug("getRetrofitCall() invoked");
        // Status is the first argument here, ahead of the tokens. No field of requestObjDto is
        // read, so its content does not affect the request.
        return retrofitApiConstructor.createApi(getEndpoint(), LogoutAPIService.class)
                .logout(getApiConfig().getSession().getUserSettings().getStatus(), tokenRegenerator.getAccessToken(), tokenRegenerator.getRefreshToken());
    }
}
