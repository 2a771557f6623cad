/*
 * Resets a password by form-encoded POST without any headers. It sends msisdn, otp,
 * encryptedPassword, secToc, language and securityCounter together in one body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ResetPasswordAPIService {
  @POST("crbt/reset-password")
  @FormUrlEncoded
  Call<TokenResponse> resetPassword(@Field("msisdn") CharSequence msisdn, @Field("otp") CharSequence otp, @Field("encryptedPassword") CharSequence encryptedPassword, @Field("secToc") CharSequence secToc, @Field("language") CharSequence language, @Field("securityCounter") CharSequence securityCounter);
}
