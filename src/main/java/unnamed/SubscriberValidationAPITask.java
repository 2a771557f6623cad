/*
 * Builds the Retrofit call that validates a subscriber number through
 * SubscriberValidationAPIService. Unlike its sibling tasks, it sends no access token or status. It
 * sends only the MSISDN from the request DTO, the account id from the session's user settings, and
 * the fixed action string "CheckMsisdnSendOTP".
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;
import talvemex.com.crbtframework.api.apitask.service.SubscriberValidationAPIService;

public class SubscriberValidationAPITask extends CRBTAPITask<SubscriberValidationReqDto> {
    private static final Logger2 logger = Logger2.forClass(SubscriberValidationAPITask.class);

    public SubscriberValidationAPITask(Context context, ClientConfig apiConfig, Class modelClass) {
        super(context, apiConfig, modelClass);
        logger.debug("SubscriberValidationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SubscriberValidationReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");

        // The MSISDN is read from the DTO rather than from the session's user settings.
        return retrofitProvider.createApi(getEndpoint(), SubscriberValidationAPIService.class)
                .subscriberValidation(
                        requestDto.getMsisdn(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        "CheckMsisdnSendOTP"
                );
    }
}
