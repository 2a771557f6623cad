/*
 * Builds the Retrofit call that asks ServiceSubscriptionAPIService for the account status of the
 * current user. Each argument comes from shared state: the access token from the inherited
 * tokenRegenerator, and the status and MSISDN from the session's user settings in the
 * ClientConfig. That session must therefore be filled in before execute is called.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.servicesubscription.ServiceSubscriptionActivationReqDto;
import talvemex.com.crbtframework.api.apitask.service.ServiceSubscriptionAPIService;

public class ServiceSubscriptionStatusAPITask extends CRBTAPITask<ServiceSubscriptionActivationReqDto> {
    private static final Logger2 logger = Logger2.forClass(ServiceSubscriptionStatusAPITask.class);

    public ServiceSubscriptionStatusAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("ServiceSubscriptionStatusAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ServiceSubscriptionActivationReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), ServiceSubscriptionAPIService.class)
                .getAccountStatus(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn());
    }
}
