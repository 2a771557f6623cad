/*
 * Assigns a tone to a caller group with a play schedule: createCall builds an
 * AddToneToGroupSettingsAPIService proxy for getEndpoint() and passes the request DTO's fields
 * positionally to addToneToGroupSettings, while the token, status, msisdn and accountId come from
 * the session.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings.AddToneToGroupSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.service.AddToneToGroupSettingsAPIService;

public class AddToneToGroupSettingsTask extends CRBTAPITask<AddToneToGroupSettingsReqDto> {

    private static final Logger2 logger = Logger2.forClass(AddToneToGroupSettingsTask.class);

    public AddToneToGroupSettingsTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("AddToneToGroupSettingsTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(AddToneToGroupSettingsReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // Every schedule field is forwarded whatever timeType holds: the daily start and end, the
        // weekly days and times, the monthly days and times, the yearly months, days and times,
        // and the custom dates and times. Any field the DTO leaves unset goes through as its
        // getter returns it. The argument right after the group name is always null. Because the
        // arguments are positional, adding or reordering a service parameter means changing this
        // list to match.
        return retrofitProvider.createApi(getEndpoint(), AddToneToGroupSettingsAPIService.class)
                .addToneToGroupSettings(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getserviceId(), requestDto.getactivityId(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        requestDto.getpriority(), requestDto.gettoneId(), requestDto.getgroupId(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.gettimeType(),
                        requestDto.getgroupName(), null, requestDto.gettoneDetails(),
                        requestDto.getstartTime(), requestDto.getendTime(), requestDto.getweeklyDays(),
                        requestDto.getweeklyStartTime(), requestDto.getweeklyEndTime(), requestDto.getstartDayMonthly(),
                        requestDto.getendDayMonthly(), requestDto.getmonthlyStartTime(), requestDto.getmonthlyEndTime(),
                        requestDto.getyearlyStartMonth(), requestDto.getyearlyEndMonth(), requestDto.getyearlyStartDay(),
                        requestDto.getyearlyEndDay(), requestDto.getyearlyStartTime(), requestDto.getyearlyEndTime(),
                        requestDto.getcustomizeStartDate(), requestDto.getcustomizeEndDate(), requestDto.getcustomizeStartTime(),
                        requestDto.getcustomizeEndTime());
    }
}
