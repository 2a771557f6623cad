/*
 * Declares three Retrofit GET searches, each returning a TokenResponse and each carrying the
 * access token and device id as headers. The general search puts almost every criterion into
 * request headers, including sort, alignment, page number and artist and album keys, and puts only
 * the page size in the query string. The two specific searches take identical parameters and
 * differ only in endpoint path; they send language and page size as query parameters and the rest
 * as headers.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import unnamed.TokenResponse;

public interface SearchAPIService {

    /**
     * Int arguments such as categoryId and pageNo are sent as their decimal text, so pageNo 3
     * becomes the header value 3. The toneName argument travels under the categoryName header.
     * Only perPageCount reaches the URL, for example ?perPageCount=20.
     */
    @GET("crbt/search-tone")
    Call<TokenResponse> getSearchedData(@Header("accessToken") CharSequence accessToken,
                                        @Header("deviceId") CharSequence deviceId,
                                        @Header("language") CharSequence language,
                                        @Header("searchKey") CharSequence searchKey,
                                        @Header("categoryName") CharSequence toneName,
                                        @Header("categoryId") int categoryId,
                                        @Header("toneId") CharSequence toneId,
                                        @Header("sortBy") String sortBy,
                                        @Header("alignBy") String alignBy,
                                        @Header("pageNo") int pageNo,
                                        @Header("artistKey") CharSequence artistKey,
                                        @Header("albumKey") CharSequence albumKey,
                                        @Header("searchLanguage") CharSequence searchLanguage,
                                        @Query("perPageCount") int perPageCount
    );

    /**
     * Here language is a query parameter rather than a header, and toneId is an int header. pageNo
     * picks the page and perPageCount sets its size.
     */
    @GET("crbt/specific-search-tones")
    Call<TokenResponse> getSpecificSearchedData(@Header("accessToken") CharSequence accessToken,
                                                @Header("deviceId") CharSequence deviceId,
                                                @Header("searchKey") CharSequence searchKey,
                                                @Query("language") CharSequence language,
                                                @Header("categoryId") int categoryId,
                                                @Header("toneId") int toneId,
                                                @Header("pageNo") int pageNo,
                                                @Query("perPageCount") int perPageCount,
                                                @Header("searchLanguage") CharSequence searchLanguage
    );

    /**
     * Takes the same arguments in the same positions as getSpecificSearchedData, so callers can
     * switch between the two paths without reordering arguments.
     */
    @GET("crbt/cdp-specific-language-search")
    Call<TokenResponse> getSpecificSearchedDataBasedLanguage(@Header("accessToken") CharSequence accessToken,
                                                             @Header("deviceId") CharSequence deviceId,
                                                             @Header("searchKey") CharSequence searchKey,
                                                             @Query("language") CharSequence language,
                                                             @Header("categoryId") int categoryId,
                                                             @Header("toneId") int toneId,
                                                             @Header("pageNo") int pageNo,
                                                             @Query("perPageCount") int perPageCount,
                                                             @Header("searchLanguage") CharSequence searchLanguage
    );
}
