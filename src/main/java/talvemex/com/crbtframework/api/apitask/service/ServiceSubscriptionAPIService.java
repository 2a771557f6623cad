/*
 * Groups three calls around a subscriber's pack: activating a pack with a chosen tone,
 * deactivating it, and reading its status. All three send the access token and device id as
 * headers. The two changes are form-encoded POST bodies, while the status read is a GET that
 * carries the msisdn in a header.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ServiceSubscriptionAPIService {

    @FormUrlEncoded
    @POST ("crbt/activate-pack")
    Call<TokenResponse> activatePack(@Header("accessToken") CharSequence accessToken,
                                     @Header("deviceId") CharSequence deviceId,
                                     @Field ("msisdn") CharSequence msisdn,
                                     @Field ("toneId") CharSequence toneId,
                                     @Field ("language") CharSequence language,
                                     @Field ("toneName") CharSequence toneName,
                                     @Field ("packName") CharSequence packName
    );

    /**
     * Only the msisdn, pack name and language go in the body, and no tone is named.
     */
    @FormUrlEncoded
    @POST ("crbt/deactivate-pack")
    Call<TokenResponse> deactivatePack(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field ("msisdn") CharSequence msisdn,
                                       @Field ("packName") CharSequence packName,
                                       @Field ("language") CharSequence language
    );

    /**
     * There is no body, so the subscriber number travels as the msisdn header rather than as a
     * form field.
     */
    @GET ("crbt/pack-status")
    Call<TokenResponse> getAccountStatus(@Header("accessToken") CharSequence accessToken,
                                         @Header("deviceId") CharSequence deviceId,
                                         @Header("msisdn") CharSequence msisdn
    );
}
