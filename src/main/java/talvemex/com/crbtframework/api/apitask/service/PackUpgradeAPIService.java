/*
 * Declares the pack-upgrade POST. aPartyMsisdn, serviceId, packName and priority are Strings,
 * while language and both headers are CharSequence, and the field key is lowercase packName.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface PackUpgradeAPIService {
  @POST("crbt/pack-upgrade")
  @FormUrlEncoded
  Call<TokenResponse> packupgrade(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("aPartyMsisdn") String aPartyMsisdn, @Field("serviceId") String serviceId, @Field("packName") String packName, @Field("language") CharSequence language, @Field("priority") String priority);
}
