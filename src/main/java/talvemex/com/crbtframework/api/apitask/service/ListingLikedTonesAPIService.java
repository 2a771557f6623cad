/*
 * Fetches liked tones for one number by GET. aPartyMsisdn is passed as a query parameter next to
 * the access token and device id headers.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface ListingLikedTonesAPIService {
  @GET("crbt/listing-liked-tone")
  Call<TokenResponse> listingLikedTones(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Query("aPartyMsisdn") CharSequence aPartyMsisdn);
}
