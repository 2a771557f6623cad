/*
 * Builds a Retrofit GET to crbt/tones. Access token and device id go as headers. Language and
 * identifier are appended as URL query parameters, and nothing is sent until the Call runs.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface FeaturedCategoryAPIService {
  @GET("crbt/tones")
  Call<TokenResponse> getContents(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Query("language") CharSequence language, @Query("identifier") CharSequence identifier);
}
