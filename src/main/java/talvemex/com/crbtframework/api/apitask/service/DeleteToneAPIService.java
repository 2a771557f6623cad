/*
 * Retrofit declaration for deleting a tone: one form-encoded POST to crbt/delete-tone with the
 * access token and device id as headers, and the MSISDN, pack name, tone id and language as body
 * fields, each of which is omitted when null.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface DeleteToneAPIService {
    @FormUrlEncoded
    @POST("crbt/delete-tone")
    Call<TokenResponse> deleteTone(@Header("accessToken") CharSequence accessToken,
                                   @Header("deviceId") CharSequence deviceId,
                                   @Field("msisdn") CharSequence msisdn,
                                   @Field("packName") CharSequence packName,
                                   @Field("toneId") CharSequence toneId,
                                   @Field("language") CharSequence language);
}
