/*
 * Describes the profile-details POST. Every argument is a String, so a StringBuilder or other
 * CharSequence must be converted before the call, and identifier, language and msisdn go in the
 * form body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetProfileAPIService {
  @POST("crbt/get-profile-details")
  @FormUrlEncoded
  Call<TokenResponse> getprofile(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Field("identifier") String identifier, @Field("language") String language, @Field("msisdn") String msisdn);
}
