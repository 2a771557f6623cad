/*
 * Declares the POST that reads salati tone details. Four form fields (channelId, serviceId,
 * activityId, language) follow the access token and device id headers, and the reply is parsed as
 * TokenResponse.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetSalatiToneDetailsAPIService {
  @POST("crbt/get-salati-tone-details")
  @FormUrlEncoded
  Call<TokenResponse> getSalatiToneDetails(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("channelId") CharSequence channelId, @Field("serviceId") CharSequence serviceId, @Field("activityId") CharSequence activityId, @Field("language") CharSequence language);
}
