/*
 * Validates a password by form-encoded POST with no access token header. notificationTrackingId
 * travels as a header here, whereas login sends it as a body field. The body holds language,
 * msisdn, encryptedPassword, type, clientTxnId and securityCounter.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface PasswordValidationAPIService {
  @POST("crbt/password-validation")
  @FormUrlEncoded
  Call<TokenResponse> passwordvalidation(@Header("deviceId") CharSequence deviceId, @Header("notificationTrackingId") CharSequence notificationTrackingId, @Field("language") CharSequence language, @Field("msisdn") CharSequence msisdn, @Field("encryptedPassword") CharSequence encryptedPassword, @Field("type") CharSequence type, @Field("clientTxnId") CharSequence clientTxnId, @Field("securityCounter") CharSequence securityCounter);
}
