/*
 * Retrofit declaration for buying a music channel: one form-encoded POST with the access token and
 * device id as headers and the service, subscriber, tone, language, priority and payment mode in
 * the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface BuyMusicChannelAPIService {
    /**
     * Every body value is a CharSequence, so a numeric tone id must be passed as text; null values
     * are left out of the form.
     */
    @FormUrlEncoded
    @POST("crbt/buy-music-channel")
    Call<TokenResponse> buyMusicChannel(@Header("accessToken") CharSequence accessToken,
                                        @Header("deviceId") CharSequence deviceId,
                                        @Field("serviceId") CharSequence serviceId,
                                        @Field("aPartyMsisdn") CharSequence aPartyMsisdn,
                                        @Field("toneId") CharSequence toneId,
                                        @Field("language") CharSequence language,
                                        @Field("priority") CharSequence priority,
                                        @Field("paymentMode") CharSequence paymentMode);
}
