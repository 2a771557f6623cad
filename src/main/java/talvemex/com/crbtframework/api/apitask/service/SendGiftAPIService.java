/*
 * Declares one form-encoded POST to the send-gift endpoint. The access token and device id go as
 * headers, while both subscriber numbers, the language and the tone id and name go as body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SendGiftAPIService {

    /**
     * Retrofit leaves a form field out of the body when its argument is null.
     */
    @FormUrlEncoded
    @POST ("crbt/send-gift")
    Call<TokenResponse> sendGift(@Header("accessToken") String accessToken,
                                 @Header("deviceId") String deviceId,
                                 @Field ("msisdnA") CharSequence msisdnA,
                                 @Field ("msisdnB") CharSequence msisdnB,
                                 @Field ("language") CharSequence language,
                                 @Field ("toneId") CharSequence toneId,
                                 @Field ("toneName") CharSequence toneName
    );
}
