/*
 * Defines the Retrofit call that fetches a blacklist through a form-encoded POST. Credentials go
 * in headers and the six other arguments become body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetBlacklistAPIService {
  /**
   * Retrofit turns each CharSequence into text with toString and leaves out any field whose
   * argument is null.
   */
  @POST("crbt/view-black-list")
  @FormUrlEncoded
  Call<TokenResponse> getBlacklist(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("serviceId") CharSequence serviceId, @Field("activityId") CharSequence activityId, @Field("aPartyMsisdn") CharSequence aPartyMsisdn, @Field("channelId") CharSequence channelId, @Field("language") CharSequence language, @Field("rbtMode") CharSequence rbtMode);
}
