/*
 * Declares a form-encoded POST to crbt/get-play-list. Its body carries toneCode, type, isAll,
 * contentTypeId, language and clientSessionId.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetPlaylistAPIService {
  @FormUrlEncoded
  @POST("crbt/get-play-list")
  Call<TokenResponse> getPlaylist(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("toneCode") CharSequence toneCode, @Field("type") CharSequence type, @Field("isAll") CharSequence isAll, @Field("contentTypeId") CharSequence contentTypeId, @Field("language") CharSequence language, @Field("clientSessionId") CharSequence clientSessionId);
}
