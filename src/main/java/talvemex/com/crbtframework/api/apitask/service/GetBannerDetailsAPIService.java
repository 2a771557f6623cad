/*
 * Declares a form-encoded POST to crbt/get-banner-details. The access token and device id travel
 * as headers, and identifier, bannerOrder and bannerType become body fields, in parameter order,
 * once the returned Call is executed or enqueued.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetBannerDetailsAPIService {
  @POST("crbt/get-banner-details")
  @FormUrlEncoded
  Call<TokenResponse> getBannerDetails(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("identifier") CharSequence identifier, @Field("bannerOrder") CharSequence bannerOrder, @Field("bannerType") CharSequence bannerType);
}
