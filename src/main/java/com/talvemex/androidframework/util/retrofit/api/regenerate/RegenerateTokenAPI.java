/*
 * Declares a Retrofit form-encoded POST to the regen-token path that sends a refresh token as a
 * form field, with the device id, the current access token and fixed app headers, and yields a
 * TokenResponse.
 */
package com.talvemex.androidframework.util.retrofit.api.regenerate;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface RegenerateTokenAPI {

    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.talvemex.androidframework",
            "appVersion: 1.0",
            "versionCode: 1",
    })
    @FormUrlEncoded
    @POST("regen-token")
    Call<TokenResponse> regenerateToken(
            @Header("deviceId") CharSequence deviceId,
            @Header("accessToken") CharSequence accessToken,
            @Field("refreshToken") CharSequence refreshToken);
}
