/*
 * Declares one form-encoded POST to the status-pack activation endpoint. Credentials go as
 * headers, and the A-party number, tone id, language and a day count and hour count go in the
 * body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface StatusPackActivationService {

    /**
     * numOfDays and numOfHours are text arguments, so a caller holding numbers must convert them
     * first, for example 7 to "7".
     */
    @FormUrlEncoded
    @POST ("crbt/status-pack-activation")
    Call<TokenResponse> statusActivate(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field ("aPartyMsisdn") CharSequence aPartyMsisdn,

                                       @Field ("toneId") CharSequence toneId,

                                       @Field ("language") CharSequence language,
                                       @Field ("numOfDays") CharSequence numOfDays,
                                       @Field ("numOfHours") CharSequence numOfHours
    );
}
