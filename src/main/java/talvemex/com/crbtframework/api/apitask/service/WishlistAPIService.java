/*
 * Declares three form-encoded POSTs that add to, remove from and list a subscriber's wishlist.
 * Each sends the access token and device id as String headers, and the identifier, msisdn,
 * language and wishlistType in the body, so the same wishlistType value can be reused across all
 * three calls.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface WishlistAPIService {

    /**
     * Adding sends the full content record as body text: id, name, path, preview image, album,
     * artist and price. A numeric price must therefore be formatted as a string before the call.
     */
    @FormUrlEncoded
    @POST("crbt/add-to-wishlist")
    Call<TokenResponse> addToWishlist(@Header("accessToken") String accessToken,
                                      @Header("deviceId") String deviceId,
                                      @Field("identifier") CharSequence identifier,
                                      @Field("msisdn") CharSequence msisdn,
                                      @Field("contentId") CharSequence contentId,
                                      @Field("contentName") CharSequence contentName,
                                      @Field("path") CharSequence path,
                                      @Field("previewImage") CharSequence previewImage,
                                      @Field("album") CharSequence album,
                                      @Field("artist") CharSequence artist,
                                      @Field("price") CharSequence price,
                                      @Field("language") CharSequence language,
                                      @Field("wishlistType") CharSequence wishlistType
    );

    /**
     * Removal carries a catagoryId field and no contentId, unlike addToWishlist.
     */
    @FormUrlEncoded
    @POST("crbt/delete-from-wishlist")
    Call<TokenResponse> deleteFromWishlist(@Header("accessToken") String accessToken,
                                           @Header("deviceId") String deviceId,
                                           @Field("identifier") CharSequence identifier,
                                           @Field("msisdn") CharSequence msisdn,
                                           @Field("wishlistType") CharSequence wishlistType,
                                           @Field("language") CharSequence language,
                                           @Field("catagoryId") CharSequence catagoryId
    );

    /**
     * Listing is a POST rather than a GET, so its lookup values travel in the form body. It uses
     * the same fields as the other two calls, minus the content details.
     */
    @FormUrlEncoded
    @POST("crbt/view-wishlist")
    Call<TokenResponse> getWishlist(@Header("accessToken") String accessToken,
                                    @Header("deviceId") String deviceId,
                                    @Field("identifier") CharSequence identifier,
                                    @Field("msisdn") CharSequence msisdn,
                                    @Field("language") CharSequence language,
                                    @Field("wishlistType") CharSequence wishlistType
    );
}
