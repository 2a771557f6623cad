/*
 * Builds the Retrofit call that fetches categories, as the createCall step of CRBTAPITask. The
 * service is created against getEndpointUrl() and is filled only from shared state: the current
 * access token and the session's user status and account id. The request DTO is not read at all.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.CategoriesAPIService;

/**
 * <p/>
 * Task to get the Categories API response
 *
 */

public class CategoriesTask extends CRBTAPITask<CRBTReqDto> {

    private static final Logger2 log = Logger2.forClass(CategoriesTask.class);

    public CategoriesTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("CategoriesAPITask() invoked");
    }

    /**
     * Every value comes from tokenRegenerator and the session at the moment the call is built, so
     * a token or account change made before this point is picked up.
     */
    @Override
    public Call<TokenResponse> createCall(CRBTReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        CategoriesAPIService categoriesService = retrofitApiConstructor.createApi(getEndpointUrl(),
                CategoriesAPIService.class);

        Call<TokenResponse> categoriesCall = categoriesService.getCategories(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getAccountId());

        return categoriesCall;
    }
}
