/*
 * Sends one form-encoded POST to crbt/prebook-activation. The headers and aPartyMsisdn are Strings
 * and the other six fields are CharSequence, and Retrofit omits any field whose argument is null.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface PreBookAPIService {
  @POST("crbt/prebook-activation")
  @FormUrlEncoded
  Call<TokenResponse> preBook(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Field("aPartyMsisdn") String aPartyMsisdn, @Field("serviceId") CharSequence serviceId, @Field("toneId") CharSequence toneId, @Field("priority") CharSequence priority, @Field("toneName") CharSequence toneName, @Field("language") CharSequence language, @Field("packName") CharSequence packName);
}
