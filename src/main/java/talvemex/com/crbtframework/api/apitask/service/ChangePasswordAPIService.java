/*
 * Retrofit declaration for a password change: one form-encoded POST with the access token and
 * device id in headers, and the identifier, old and new passwords, MSISDN, language and security
 * counter in the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ChangePasswordAPIService {
    /**
     * The path segment is spelled change-Password and is sent as written; the security counter
     * travels as text like every other field.
     */
    @FormUrlEncoded
    @POST("crbt/change-Password")
    Call<TokenResponse> changePassword(@Header("accessToken") CharSequence accessToken,
                                       @Header("deviceId") CharSequence deviceId,
                                       @Field("identifier") CharSequence identifier,
                                       @Field("oldPassword") CharSequence oldPassword,
                                       @Field("newPassword") CharSequence newPassword,
                                       @Field("msisdn") CharSequence msisdn,
                                       @Field("language") CharSequence language,
                                       @Field("securityCounter") CharSequence securityCounter);
}
