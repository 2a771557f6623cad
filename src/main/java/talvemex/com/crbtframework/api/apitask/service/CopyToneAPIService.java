/*
 * Retrofit declaration for copying a tone: a form-encoded POST with the access token and device id
 * as headers and eight body fields, covering both MSISDNs, the pack, the priority, the tone and
 * the language.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface CopyToneAPIService {
    /**
     * Form keys are sent exactly as written, so the priority goes out under Priority with a
     * capital P, and the language goes out under languageId rather than language.
     */
    @FormUrlEncoded
    @POST("crbt/copy-tone")
    Call<TokenResponse> copyTone(@Header("accessToken") String accressToken,
                                 @Header("deviceId") String deviceId,
                                 @Field("aPartyMsisdn") CharSequence aPartyMsisdn,
                                 @Field("bPartyMsisdn") CharSequence bPartyMsisdn,
                                 @Field("packName") CharSequence packName,
                                 @Field("Priority") CharSequence priority,
                                 @Field("toneId") CharSequence toneId,
                                 @Field("toneName") CharSequence toneName,
                                 @Field("tonePath") CharSequence tonePath,
                                 @Field("languageId") CharSequence languageId);
}
