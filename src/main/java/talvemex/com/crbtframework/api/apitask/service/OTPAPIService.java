/*
 * Confirms an OTP with a form-encoded POST carrying msisdn and otp. Only the device id header is
 * sent, with no access token header.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface OTPAPIService {
  @POST("crbt/confirm-otp")
  @FormUrlEncoded
  Call<TokenResponse> authenticate(@Header("deviceId") String deviceId, @Field("msisdn") CharSequence msisdn, @Field("otp") CharSequence otp);
}
