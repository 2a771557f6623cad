/*
 * Declares one form-encoded POST to the subscriber-validation endpoint. It sends msisdn, language
 * and type in the body and, unlike the other calls shown, sends no access token or device id
 * headers.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SubscriberValidationAPIService {

    @FormUrlEncoded
    @POST ("crbt/subscriber-validation")
    Call<TokenResponse> subscriberValidation(@Field ("msisdn") CharSequence msisdn,
                                             @Field ("language") CharSequence language,
                                             @Field ("type") CharSequence type);
}
