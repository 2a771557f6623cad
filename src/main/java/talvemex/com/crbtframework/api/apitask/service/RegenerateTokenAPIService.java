/*
 * Exchanges a refresh token by POST to regen-token. This path has no crbt/ prefix, so Retrofit
 * resolves it directly against the base URL, and the device id and access token go as headers.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface RegenerateTokenAPIService {
  @POST("regen-token")
  @FormUrlEncoded
  Call<TokenResponse> regenerateToken(@Header("deviceId") CharSequence deviceId, @Header("accessToken") CharSequence accessToken, @Field("refreshToken") CharSequence refreshToken);
}
