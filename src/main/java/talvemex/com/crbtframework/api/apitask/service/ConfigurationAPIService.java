/*
 * Retrofit GET of crbt/settings that carries only the access token and device id headers, with no
 * query string or body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

import unnamed.TokenResponse;

public interface ConfigurationAPIService {
    @GET("crbt/settings")
    Call<TokenResponse> getConfigurations(@Header("accessToken") CharSequence accessToken,
                                          @Header("deviceId") CharSequence deviceId);
}
