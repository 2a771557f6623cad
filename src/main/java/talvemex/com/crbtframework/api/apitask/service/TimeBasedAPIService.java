/*
 * Declares two form-encoded POSTs for time-based tone settings: one removes an entry and the other
 * activates one. Both send the access token and device id as headers and everything else as
 * CharSequence body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface TimeBasedAPIService {

    /**
     * The entry to remove is described by its B-party number, pack name, start and end time and
     * tone details, including a tone path, rather than by a single id.
     */
    @FormUrlEncoded
    @POST ("crbt/delete-timeBased")
    Call<TokenResponse> deleteTimeList(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field ("getbPartyMsisdn") CharSequence getbPartyMsisdn,
                                       @Field ("packName") CharSequence packName,
                                       @Field ("startTime") CharSequence startTime,
                                       @Field ("endTime") CharSequence endTime,
                                       @Field ("toneId") CharSequence toneId,
                                       @Field ("toneName") CharSequence toneName,
                                       @Field ("language") CharSequence language,
                                       @Field ("tonePath") CharSequence tonePath
    );

    /**
     * Activation sends only the timeType and not the window itself, and adds priority, mode,
     * service id and activity id. The start and end times that the delete call sends are absent
     * here.
     */
    @FormUrlEncoded
    @POST ("crbt/time-based-activation")
    Call<TokenResponse> timeBasedActivation(@Header("accessToken") CharSequence accessToken,
                                            @Header("deviceId") CharSequence deviceId,
                                            @Field ("msisdn") CharSequence msisdn,
                                            @Field ("toneId") CharSequence toneId,
                                            @Field ("language") CharSequence language,
                                            @Field ("packName") CharSequence packName,
                                            @Field ("priority") CharSequence priority,
                                            @Field ("timeType") CharSequence timeType,
                                            @Field ("mode") CharSequence mode,
                                            @Field ("serviceId") CharSequence serviceId,
                                            @Field ("activityId") CharSequence activityId
    );
}
