/*
 * Declares one form-encoded POST to the set-tone endpoint. The access token and device id go in
 * headers, and the msisdn, language, tone id, tone name and service name go as body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface SetToneAPIService {

    /**
     * serviceName is typed String while the other body values accept any CharSequence; each is
     * sent as its text.
     */
    @FormUrlEncoded
    @POST ("crbt/set-tone")
    Call<TokenResponse> setTone(@Header("accessToken") String accessToken,
                                @Header("deviceId") String deviceId,
                                @Field ("msisdn") CharSequence msisdn,
                                @Field ("language") CharSequence language,
                                @Field ("toneId") CharSequence toneId,
                                @Field ("toneName") CharSequence toneName,
                                @Field ("serviceName") String serviceName
    );
}
