/*
 * Fetches FAQ data from a URL held in the session's user settings instead of the base endpoint.
 * getEndpointUrl is overridden here, and the getEndpointUrl() call inside createCall resolves to
 * that override, so the service is built against the stored FAQURL value. getFaqData takes no
 * token or session arguments.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.faq.FAQReqDto;
import talvemex.com.crbtframework.api.apitask.service.FAQAPIService;

/**
 * <p/>
 * Task to Download the FAQ
 *
 */
public class FaqTask extends CRBTAPITask<FAQReqDto> {
    private static final Logger2 log = Logger2.forClass(FaqTask.class);

    public FaqTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("FAQAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(FAQReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        FAQAPIService downloadFAQService = retrofitApiConstructor.createApi(getEndpointUrl(),
                FAQAPIService.class);

        Call<TokenResponse> downloadFAQCall = downloadFAQService.getFaqData();

        return downloadFAQCall;
    }

    @Override
    public String getEndpointUrl() {
        return getApiConfig().getSession().getUserSettings().hasValue("FAQURL");
    }
}
