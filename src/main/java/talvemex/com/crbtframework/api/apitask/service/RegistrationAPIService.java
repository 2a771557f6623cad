/*
 * Creates an account by form-encoded POST with no headers. The body holds msisdn,
 * encryptedPassword, email, userName, categoryId, language and securityCounter, plus a field whose
 * key is a capitalised Source.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface RegistrationAPIService {
  @POST("crbt/registration")
  @FormUrlEncoded
  Call<TokenResponse> createMyAccount(@Field("msisdn") CharSequence msisdn, @Field("encryptedPassword") CharSequence encryptedPassword, @Field("email") CharSequence email, @Field("userName") CharSequence userName, @Field("categoryId") CharSequence categoryId, @Field("language") CharSequence language, @Field("Source") CharSequence source, @Field("securityCounter") CharSequence securityCounter);
}
