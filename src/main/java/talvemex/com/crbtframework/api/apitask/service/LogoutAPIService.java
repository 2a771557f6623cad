/*
 * Declares the logout POST. Headers are added in the order device id, then access token, and the
 * refresh token goes in the form body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface LogoutAPIService {
  @POST("crbt/logout")
  @FormUrlEncoded
  Call<TokenResponse> logout(@Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Field("refreshToken") CharSequence refreshToken);
}
