/*
 * Retrofit declarations for setting and removing an all-caller tone: two form-encoded POSTs that
 * share the same header pair and the msisdn, packName, priority and language fields, and differ
 * only in the add call's toneId.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface AllCallerAPIService {
    /**
     * toneId is a primitive int, so it is always sent as decimal text; for example, 1205 goes out
     * as toneId=1205. The CharSequence fields, by contrast, are dropped when null.
     */
    @FormUrlEncoded
    @POST("crbt/add-callerSettings")
    Call<TokenResponse> addAllCaller(@Header("accessToken") CharSequence accessToken,
                                     @Header("deviceId") CharSequence deviceId,
                                     @Field("msisdn") CharSequence msisdn,
                                     @Field("packName") CharSequence packName,
                                     @Field("toneId") int toneId,
                                     @Field("priority") CharSequence priority,
                                     @Field("language") CharSequence language);

    @FormUrlEncoded
    @POST("crbt/delete-callerSettings")
    Call<TokenResponse> deleteAllCaller(@Header("accessToken") CharSequence accessToken,
                                        @Header("deviceId") CharSequence deviceId,
                                        @Field("msisdn") CharSequence msisdn,
                                        @Field("packName") CharSequence packName,
                                        @Field("priority") CharSequence priority,
                                        @Field("language") CharSequence language);

}
