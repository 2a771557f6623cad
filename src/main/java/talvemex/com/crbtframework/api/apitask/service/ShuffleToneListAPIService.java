/*
 * Declares two form-encoded POSTs that add tones to a subscriber's shuffle list and remove tones
 * from it. Both carry the access token and device id as headers. Both send the same body fields:
 * service id, A-party number, channel, tone id list, priority, language and activity id. The
 * removal call adds one extra mode field.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ShuffleToneListAPIService {

    /**
     * toneIdList is a single CharSequence, so several tones must already be joined into one string
     * before the call, and they are sent as one form value.
     */
    @FormUrlEncoded
    @POST ("crbt/add-tone-to-shuffle")
    Call<TokenResponse> addToneToShuffle(@Header("accessToken") CharSequence accessToken,
                                         @Header("deviceId") CharSequence deviceId,
                                         @Field ("serviceId") CharSequence serviceId,
                                         @Field ("aPartyMsisdn") CharSequence aPartyMsisdn,
                                         @Field ("channelId") CharSequence channelId,
                                         @Field ("toneIdList") CharSequence toneIdList,
                                         @Field ("priority") CharSequence priority,
                                         @Field ("language") CharSequence language,
                                         @Field ("activityId") CharSequence activityId
    );

    /**
     * Takes the same arguments as addToneToShuffle with mode inserted before activityId, so
     * callers passing values by position must shift the last argument.
     */
    @FormUrlEncoded
    @POST ("crbt/delete-from-shuffle")
    Call<TokenResponse> deleteFromShuffle(@Header("accessToken") CharSequence accessToken,
                                          @Header("deviceId") CharSequence deviceId,
                                          @Field ("serviceId") CharSequence serviceId,
                                          @Field ("aPartyMsisdn") CharSequence aPartyMsisdn,
                                          @Field ("channelId") CharSequence channelId,
                                          @Field ("toneIdList") CharSequence toneIdList,
                                          @Field ("priority") CharSequence priority,
                                          @Field ("language") CharSequence language,
                                          @Field ("mode") CharSequence mode,
                                          @Field ("activityId") CharSequence activityId
    );
}
