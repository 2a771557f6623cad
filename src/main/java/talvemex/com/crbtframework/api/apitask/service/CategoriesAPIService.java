/*
 * Retrofit GET of crbt/categories with the access token and device id as headers and the language
 * as a query parameter, which is omitted when null.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface CategoriesAPIService {
    @GET("crbt/categories")
    Call<TokenResponse> getCategories(@Header("accessToken") String accessToken,
                                      @Header("deviceId") String deviceId,
                                      @Query("language") CharSequence language);
}
