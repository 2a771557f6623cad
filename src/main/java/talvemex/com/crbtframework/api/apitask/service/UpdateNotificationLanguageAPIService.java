/*
 * Declares one form-encoded POST to the change-language endpoint. Credentials go as headers, and
 * the channel id, A-party number and two language values go in the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface UpdateNotificationLanguageAPIService {

    /**
     * The body carries two separate language fields, notificationlanguage and language, and each
     * is filled from its own argument.
     */
    @FormUrlEncoded
    @POST ( "crbt/change-language")
    Call<TokenResponse> updatelanguage(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field ("channelId") CharSequence channelId,
                                       @Field ("notificationlanguage") CharSequence notificationlanguage,
                                       @Field ("language") CharSequence language,
                                       @Field ("aPartyMsisdn") CharSequence aPartyMsisdn
    );
}
