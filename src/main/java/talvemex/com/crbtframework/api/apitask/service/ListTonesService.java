/*
 * Lists tones through a GET whose every argument, including msisdn, startIndex, endIndex, language
 * and rbtMode, travels as an HTTP header. No query string or body is sent.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

import unnamed.TokenResponse;

public interface ListTonesService {
  @GET("crbt/list-tones")
  Call<TokenResponse> getListTones(@Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Header("msisdn") CharSequence msisdn, @Header("startIndex") CharSequence startIndex, @Header("endIndex") CharSequence endIndex, @Header("language") CharSequence language, @Header("rbtMode") CharSequence rbtMode);
}
