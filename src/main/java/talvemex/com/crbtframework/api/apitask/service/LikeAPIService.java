/*
 * Declares the like-unlike POST. One request carries both likeToneId and unlikeToneId, and
 * Retrofit leaves out whichever is null, so a caller may send just one of them.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface LikeAPIService {
  @POST("crbt/like-unlike")
  @FormUrlEncoded
  Call<TokenResponse> like(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Field("aPartyMsisdn") String aPartyMsisdn, @Field("likeToneId") CharSequence likeToneId, @Field("unlikeToneId") CharSequence unlikeToneId);
}
