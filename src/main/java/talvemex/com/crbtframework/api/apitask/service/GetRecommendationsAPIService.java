/*
 * Fetches recommended songs with a GET. Identifier, language and msisdn are query parameters, so
 * they appear URL-encoded in the request line rather than in a body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface GetRecommendationsAPIService {
  @GET("crbt/get-recommendation-songs")
  Call<TokenResponse> getRecommendationSongs(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Query("identifier") String identifier, @Query("language") String language, @Query("msisdn") String msisdn);
}
