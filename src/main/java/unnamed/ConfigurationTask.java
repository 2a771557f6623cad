/*
 * Builds the Retrofit call that fetches configurations from the service at getEndpointUrl(). Only
 * the current access token and the session's user status are sent; the request DTO and the account
 * id are not used.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.ConfigurationAPIService;

/**
 * <p/>
 * Task to get the Configurations API response
 *
 */
public class ConfigurationTask extends CRBTAPITask<CRBTReqDto>{

    private static final Logger2 log = Logger2.forClass(ConfigurationTask.class);

    public ConfigurationTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("ConfigurationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CRBTReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        ConfigurationAPIService configurationService = retrofitApiConstructor.createApi(getEndpointUrl(),
                ConfigurationAPIService.class);

        // Both values are read from tokenRegenerator and the session each time a call is built and
        // are not cached in this task, so the call reflects the session state at that moment.
        Call<TokenResponse> configurationCall = configurationService.getConfigurations(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus()
                );
        return configurationCall;
    }
}
