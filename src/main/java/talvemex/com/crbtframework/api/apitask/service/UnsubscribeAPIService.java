/*
 * Declares one form-encoded POST to the deactivate-pack endpoint. The access token and device id
 * go as String headers, and the msisdn, pack name and language go as body fields, matching
 * ServiceSubscriptionAPIService.deactivatePack.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface UnsubscribeAPIService {

    @FormUrlEncoded
    @POST("crbt/deactivate-pack")
    Call<TokenResponse> unSubscribe(@Header("accessToken") String accesstoken,
                                    @Header("deviceId") String deviceId,
                                    @Field("msisdn") CharSequence msisdn,
                                    @Field("packName") CharSequence packName,
                                    @Field("language") CharSequence language
    );
}
