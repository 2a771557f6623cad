/*
 * Builds the call that saves a dedicated tone setting for one B-party number. Three fixed values
 * held in fields fill the setting type, status and priority slots. The session supplies the token,
 * status, MSISDN and account id. The request DTO supplies the tone and pack fields and the
 * time-window fields for daily, weekly, monthly, yearly and customized ranges.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings.DedicatedUserToneSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.service.DedicatedUserToneSettingsAPIService;

/**
 * <p/>
 * Task to get the details for the Dedicated UserToneSettings
 *
 */
public class DedicatedUserToneSettingsTask extends CRBTAPITask<DedicatedUserToneSettingsReqDto> {

    private static final Logger2 log = Logger2.forClass(DedicatedUserToneSettingsTask.class);
    /**
     * These three values are the same for every call this task builds, so changing one changes
     * what every dedicated-tone request sends.
     */
    private final String settingType = "13";
    private final String settingStatus ="1";
    private final String settingPriority ="0";

    public DedicatedUserToneSettingsTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("DedicatedUserToneSettingsAPITask () invoked");

    }

    @Override
    public Call<TokenResponse> createCall(DedicatedUserToneSettingsReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        DedicatedUserToneSettingsAPIService dedicatedUserToneSettingsService = retrofitApiConstructor.createApi(getEndpointUrl(),
                DedicatedUserToneSettingsAPIService.class);

        // The thirty-one arguments are positional, so their order must match
        // dedicatedUserToneSettings exactly. The fixed values sit at positions three, four and
        // seven, and the session account id at position nine. Every time-window getter is passed
        // whatever the time type is, so fields the chosen type does not use are sent with whatever
        // the DTO holds.
        Call<TokenResponse> DedicatedUserToneSettingsCall = dedicatedUserToneSettingsService.dedicatedUserToneSettings(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                settingType,
                settingStatus,
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getbPartyMsisdn(),
                settingPriority,
                apiRequest.gettoneId(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                apiRequest.gettimeType(),
                apiRequest.getpackName(),
                apiRequest.gettoneName(),
                apiRequest.getstartTime(),
                apiRequest.getendTime(),
                apiRequest.getweeklyDays(),
                apiRequest.getweeklyStartTime(),
                apiRequest.getweeklyEndTime(),
                apiRequest.getstartDayMonthly(),
                apiRequest.getendDayMonthly(),
                apiRequest.getmonthlyStartTime(),
                apiRequest.getmonthlyEndTime(),
                apiRequest.getyearlyStartMonth(),
                apiRequest.getyearlyEndMonth(),
                apiRequest.getyearlyStartDay(),
                apiRequest.getyearlyEndDay(),
                apiRequest.getyearlyStartTime(),
                apiRequest.getyearlyEndTime(),
                apiRequest.getcustomizeStartDate(),
                apiRequest.getcustomizeEndDate(),
                apiRequest.getcustomizeStartTime(),
                apiRequest.getcustomizeEndTime());

        return DedicatedUserToneSettingsCall;
    }
}
