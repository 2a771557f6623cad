/*
 * Sends one GET to crbt/prebooking-listing-cancelling with serviceId, activityId, aPartyMsisdn,
 * toneId and language as query parameters. There is no request body, so nothing here is
 * form-encoded.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface PreBookingListingCancellingAPIService {
  @GET("crbt/prebooking-listing-cancelling")
  Call<TokenResponse> preBookingListingCancelling(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Query("serviceId") CharSequence serviceId, @Query("activityId") CharSequence activityId, @Query("aPartyMsisdn") CharSequence aPartyMsisdn, @Query("toneId") CharSequence toneId, @Query("language") CharSequence language);
}
