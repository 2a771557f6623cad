/*
 * Retrofit declaration for removing a time-based tone setting: a form-encoded POST with the access
 * token and device id as headers, and the party, pack, time window and tone details in the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface DeleteTimeBasedAPIService {
    /**
     * The party number goes out under the form key getbPartyMsisdn as spelled; start and end times
     * are passed as text and sent unchanged, and any null field is omitted.
     */
    @FormUrlEncoded
    @POST("crbt/delete-timeBased")
    Call<TokenResponse> deleteTimeList(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field("getbPartyMsisdn") CharSequence bPartyMsisdn,
                                       @Field("packName") CharSequence packName,
                                       @Field("startTime") CharSequence startTime,
                                       @Field("endTime") CharSequence endTime,
                                       @Field("toneId") CharSequence toneId,
                                       @Field("toneName") CharSequence toneName,
                                       @Field("tonePath") CharSequence tonePath);
}
