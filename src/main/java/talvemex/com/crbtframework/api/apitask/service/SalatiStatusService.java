/*
 * Declares one Retrofit GET call to the salati-status endpoint. The access token and device id
 * travel as HTTP headers, the other four values go as URL query parameters, and the reply is
 * parsed into a TokenResponse.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface SalatiStatusService {

    @GET("crbt/salati-status")
    Call<TokenResponse> salatiStatus(@Header("accessToken") String identifier,
                                     @Header("deviceId") String deviceId,
                                     @Query("serviceId") CharSequence serviceId,
                                     @Query("activityId") CharSequence activityId,
                                     @Query("aPartyMsisdn") CharSequence aPartyMsisdn,
                                     @Query("language") CharSequence language
    );
}
