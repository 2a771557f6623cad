/*
 * Retrofit declaration for removing a dedication: a form-encoded POST with the access token and
 * device id as headers, and the caller's MSISDN, tone id, language and the other MSISDN in the
 * body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface DeleteDedicationAPIService {
    /**
     * The other number is sent under the key bpartyMsisdn, with a lower-case p, exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("crbt/delete-dedication")
    Call<TokenResponse> deleteDedication(@Header("accessToken") String accessToken,
                                         @Header("deviceId") String deviceId,
                                         @Field("aPartyMsisdn") CharSequence aPartyMsisdn,
                                         @Field("toneId") CharSequence toneId,
                                         @Field("language") CharSequence language,
                                         @Field("bpartyMsisdn") CharSequence bPartyMsisdn);
}
