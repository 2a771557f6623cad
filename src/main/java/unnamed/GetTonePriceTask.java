/*
 * Builds the call that asks for the price of a tone for an A-party and a list of B-party numbers.
 * Only the token, status and account id come from the session. Every other value, including both
 * MSISDN fields, comes from the request.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.service.GetTonePriceAPIService;

/**
 * <p/>
 * Task to get the price of Contents
 *
 */
public class GetTonePriceTask extends CRBTAPITask<GetTonePriceReqDto> {

    private static final Logger2 log = Logger2.forClass(GetTonePriceTask.class);

    public GetTonePriceTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetTonePriceAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetTonePriceReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GetTonePriceAPIService getTonePriceService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GetTonePriceAPIService.class);
        // isDIYTone is the last argument and the only one read through an is-getter. The B-party
        // numbers are passed as a single value, exactly as getBPartyMsisdnList returns it.
        Call<TokenResponse> getTonePriceCall =
                getTonePriceService.getTonePrice(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getServiceId(),
                        apiRequest.getAPartyMsisdn(),
                        apiRequest.getToneId(),
                        apiRequest.getBPartyMsisdnList(),
                        apiRequest.getValidationIdentifier(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getChannelId(),
                        apiRequest.getPackName(),
                        apiRequest.isDIYTone());

        return getTonePriceCall;
    }
}
