/*
 * Activates salati through a form-encoded POST with String access token and device id headers.
 * paymentMode is the only String field and the other six fields are CharSequence. Each null
 * argument is dropped from the encoded body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SalatiActivationService {
  @POST("crbt/salati-activation")
  @FormUrlEncoded
  Call<TokenResponse> activateSalati(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Field("serviceId") CharSequence serviceId, @Field("activityId") CharSequence activityId, @Field("aPartyMsisdn") CharSequence aPartyMsisdn, @Field("paymentMode") String paymentMode, @Field("channelId") CharSequence channelId, @Field("language") CharSequence language, @Field("priority") CharSequence priority);
}
