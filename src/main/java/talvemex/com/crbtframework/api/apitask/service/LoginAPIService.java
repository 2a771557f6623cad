/*
 * Declares the login POST, which sends the device id header but no access token header. msisdn,
 * language and notificationTrackingId form the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface LoginAPIService {
  @FormUrlEncoded
  @POST("crbt/login")
  Call<TokenResponse> login(@Header("deviceId") CharSequence deviceId, @Field("msisdn") CharSequence msisdn, @Field("language") CharSequence language, @Field("notificationTrackingId") CharSequence notificationTrackingId);
}
