/*
 * Fetches the app settings: createCall builds an APPSettingsAPIService proxy for getEndpoint() and
 * calls getAppSettingsData with no arguments. It ignores the request DTO and sends no access
 * token, status or account id, so the call does not depend on the session.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.APPSettingsAPIService;

public class AppSettingsTask extends CRBTAPITask<CRBTReqDto> {

    private static final Logger2 logger = Logger2.forClass(AppSettingsTask.class);

    public AppSettingsTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("AppSettingsTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CRBTReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), APPSettingsAPIService.class).getAppSettingsData();
    }
}
