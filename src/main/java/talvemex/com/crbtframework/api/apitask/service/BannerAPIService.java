/*
 * Retrofit GET declarations for banners: a paged banner search, the plain banner list, and
 * manually ordered banners. Each sends the access token and device id as headers and its other
 * inputs as URL query parameters.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface BannerAPIService {
    /**
     * pageNo and perPageCount are passed as text, so the caller formats the numbers; a null value
     * is dropped from the query string.
     */
    @GET("crbt/banner-search")
    Call<TokenResponse> getBannerSearchData(@Header("accessToken") CharSequence accessToken,
                                            @Header("deviceId") CharSequence deviceId,
                                            @Query("searchKey") CharSequence searchKey,
                                            @Query("language") CharSequence language,
                                            @Query("type") CharSequence type,
                                            @Query("pageNo") CharSequence pageNo,
                                            @Query("perPageCount") CharSequence perPageCount);

    @GET("crbt/banner")
    Call<TokenResponse> getBanners(@Header("accessToken") CharSequence accessToken,
                                   @Header("deviceId") CharSequence deviceId,
                                   @Query("language") CharSequence language);

    /**
     * bannerOrder is a primitive int and so always appears in the query, for example as
     * bannerOrder=2; type and language are omitted when null.
     */
    @GET("crbt/manual-banner")
    Call<TokenResponse> getManualBanners(@Header("accessToken") String accessToken,
                                         @Header("deviceId") String deviceId,
                                         @Query("bannerOrder") int bannerOrder,
                                         @Query("type") String type,
                                         @Query("language") CharSequence language);

}
