/*
 * Maps one GET for music box contents. All six non-header arguments become URL query parameters
 * rather than a body, including the paging pair pageNo and perPageCount.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface GetMusicBoxAPIService {
  /**
   * Paging values are CharSequence, so numbers are passed as text. A null argument drops that
   * parameter from the URL.
   */
  @GET("crbt/music-box-contents")
  Call<TokenResponse> getMusicBoxContents(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Query("toneCode") CharSequence toneCode, @Query("language") CharSequence language, @Query("type") CharSequence type, @Query("clientSessionId") CharSequence clientSessionId, @Query("pageNo") CharSequence pageNo, @Query("perPageCount") CharSequence perPageCount);
}
