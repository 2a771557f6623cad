/*
 * Declares two form-encoded POSTs that switch a special-caller setting on and off for a pair of
 * numbers. Both take identical argument lists and differ only in endpoint path. Credentials go as
 * headers, and the msisdn, msisdnB, pack name, tone id and language go as body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SpecialUserAPIService {

    /**
     * toneId is an int and is sent as its decimal text, so tone 1024 becomes the form value 1024.
     * A primitive cannot be null, so this field is always present in the body.
     */
    @FormUrlEncoded
    @POST ("crbt/activate-special-caller")
    Call<TokenResponse> activateSpecialUser(@Header("accessToken") CharSequence accessToken,
                                            @Header("deviceId") CharSequence deviceId,
                                            @Field ("msisdn") CharSequence msisdn,
                                            @Field ("msisdnB") CharSequence msisdnB,
                                            @Field ("packName") CharSequence packName,
                                            @Field ("toneId") int toneId,
                                            @Field ("language") CharSequence language
    );

    @FormUrlEncoded
    @POST ("crbt/deactivate-special-caller")
    Call<TokenResponse> deactivateSpecialUser(@Header("accessToken") CharSequence accessToken,
                                              @Header("deviceId") CharSequence deviceId,
                                              @Field ("msisdn") CharSequence msisdn,
                                              @Field ("msisdnB") CharSequence msisdnB,
                                              @Field ("packName") CharSequence packName,
                                              @Field ("toneId") int toneId,
                                              @Field ("language") CharSequence language
    );
}
