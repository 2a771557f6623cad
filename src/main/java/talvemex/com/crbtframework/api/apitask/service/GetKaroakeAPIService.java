/*
 * Declares one form-encoded POST to crbt/get-karoake-list, with access token and device id as
 * headers and serviceId, aPartyMsisdn, language and channelId as fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetKaroakeAPIService {
  /**
   * The returned Call does nothing until execute or enqueue is invoked, and a single Call can run
   * only once.
   */
  @POST("crbt/get-karoake-list")
  @FormUrlEncoded
  Call<TokenResponse> getKaroakeList(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("serviceId") CharSequence serviceId, @Field("aPartyMsisdn") CharSequence aPartyMsisdn, @Field("language") CharSequence language, @Field("channelId") CharSequence channelId);
}
