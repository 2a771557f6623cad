/*
 * Declares one form-encoded POST that sends a full time-based schedule for an already activated
 * setting. The access token and device id go as headers. Every other value, from the parties and
 * tone to the window boundaries, goes into the body as a String field.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SubscriberSettingsAPIService {

    /**
     * There are 29 body fields in a fixed order, so positional arguments must be matched with
     * care. The schedule fields form groups by name: plain start and end time, weekly days with
     * times, monthly start and end day with times, yearly months, days and times, and custom dates
     * with times. A null argument drops its field from the body entirely, while an empty string
     * still sends the key with an empty value, so the two are not interchangeable for unused
     * groups.
     */
    @FormUrlEncoded
    @POST("crbt/time-based-setting-for-already-activated")
    Call<TokenResponse> subscriberSettings(@Header("accessToken") String accessToken,
                                           @Header("deviceId") String deviceId,
                                           @Field("serviceId") String serviceId,
                                           @Field("activityId") String activityId,
                                           @Field("aPartyMsisdn") String aPartyMsisdn,
                                           @Field("bPartyMsisdn") String bPartyMsisdn,
                                           @Field("priority") String priority,
                                           @Field("toneId") String toneId,
                                           @Field("groupId") String groupId,
                                           @Field("timeType") String timeType,
                                           @Field("startTime") String startTime,
                                           @Field("endTime") String endTime,
                                           @Field("weeklyDays") String weeklyDays,
                                           @Field("weeklyStartTime") String weeklyStartTime,
                                           @Field("weeklyEndTime") String weeklyEndTime,
                                           @Field("startDayMonthly") String startDayMonthly,
                                           @Field("endDayMonthly") String endDayMonthly,
                                           @Field("monthlyStartTime") String monthlyStartTime,
                                           @Field("monthlyEndTime") String monthlyEndTime,
                                           @Field("yearlyStartMonth") String yearlyStartMonth,
                                           @Field("yearlyEndMonth") String yearlyEndMonth,
                                           @Field("yearlyStartDay") String yearlyStartDay,
                                           @Field("yearlyEndDay") String yearlyEndDay,
                                           @Field("yearlyStartTime") String yearlyStartTime,
                                           @Field("yearlyEndTime") String yearlyEndTime,
                                           @Field("customizeStartDate") String customizeStartDate,
                                           @Field("customizeEndDate") String customizeEndDate,
                                           @Field("customizeStartTime") String customizeStartTime,
                                           @Field("customizeEndTime") String customizeEndTime,
                                           @Field("mode") String mode,
                                           @Field("language") String language
    );
}
