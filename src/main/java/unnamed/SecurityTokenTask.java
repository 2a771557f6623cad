/*
 * Builds a Retrofit call that fetches a security token from the endpoint.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.SecurityTokenAPIService;

public class SecurityTokenTask extends CRBTAPITask<CRBTReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SecurityTokenTask.class);

    public SecurityTokenTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("SecurityTokenAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CRBTReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {
        logger.debug("getRetrofitCall() invoked");
        // The call takes no arguments. It sends no access token, status or request field, so the
        // DTO's content is ignored.
        return retrofitApiConstructor.createApi(getEndpoint(), SecurityTokenAPIService.class)
                .getSecurityToken();
    }
}
