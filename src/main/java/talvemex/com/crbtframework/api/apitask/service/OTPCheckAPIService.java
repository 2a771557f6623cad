/*
 * Checks an OTP by POST. Besides msisdn and otp, the body carries language, type and secToc, while
 * the access token and device id headers are typed String.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface OTPCheckAPIService {
  @POST("crbt/otp-check")
  @FormUrlEncoded
  Call<TokenResponse> check(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Field("msisdn") CharSequence msisdn, @Field("otp") CharSequence otp, @Field("language") CharSequence language, @Field("type") CharSequence type, @Field("secToc") CharSequence secToc);
}
