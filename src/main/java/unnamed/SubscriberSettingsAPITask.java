/*
 * Builds the Retrofit call that sends a subscriber's settings through
 * SubscriberSettingsAPIService. Three fixed strings are sent with every call, alongside the token,
 * status, MSISDN and account id from shared state. The rest comes from the DTO: the tone and group
 * ids, the time type, and the start and end values for plain, weekly, monthly, yearly and
 * customized ranges, followed by the mode.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.SubscriberSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.service.SubscriberSettingsAPIService;

public class SubscriberSettingsAPITask extends CRBTAPITask<SubscriberSettingsReqDto> {
    private static final Logger2 logger = Logger2.forClass(SubscriberSettingsAPITask.class);
    /**
     * These three constants are sent unchanged in the third, fourth and seventh argument
     * positions.
     */
    private final String subscriptionType = "1";
    private final String serviceCode = "17";
    private final String statusFlag = "0";

    public SubscriberSettingsAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("SubscriberValidationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SubscriberSettingsReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");

        // All thirty-one arguments are matched by position only, so any reordering must follow the
        // service method exactly; the empty string in the sixth position is sent as is.
        return retrofitProvider.createApi(getEndpoint(), SubscriberSettingsAPIService.class)
                .subscriberSettings(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), subscriptionType, serviceCode, getApiConfig().getSession().getUserSettings().getMsisdn(),
                        "", statusFlag, requestDto.gettoneId(), requestDto.getgroupId(), requestDto.gettimeType(),
                        requestDto.getstartTime(), requestDto.getendTime(), requestDto.getweeklyDays(), requestDto.getweeklyStartTime(),
                        requestDto.getweeklyEndTime(), requestDto.getstartDayMonthly(), requestDto.getendDayMonthly(), requestDto.getmonthlyStartTime(),
                        requestDto.getmonthlyEndTime(), requestDto.getyearlyStartMonth(), requestDto.getyearlyEndMonth(), requestDto.getyearlyStartDay()
                        , requestDto.getyearlyEndDay(), requestDto.getyearlyStartTime(), requestDto.getyearlyEndTime(), requestDto.getcustomizeStartDate(),
                        requestDto.getcustomizeEndDate(), requestDto.getcustomizeStartTime(), requestDto.getcustomizeEndTime(),
                        requestDto.getMode(), getApiConfig().getSession().getUserSettings().getAccountId());
    }
}
