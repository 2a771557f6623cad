/*
 * Posts msisdn and language to the same crbt/send-otp-wp path as OTPResendAPIService, with no
 * headers. Given the same arguments, both build the same request.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface OTPSendAPIService {
  @POST("crbt/send-otp-wp")
  @FormUrlEncoded
  Call<TokenResponse> send(@Field("msisdn") String msisdn, @Field("language") CharSequence language);
}
