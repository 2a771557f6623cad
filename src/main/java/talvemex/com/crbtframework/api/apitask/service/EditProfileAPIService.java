/*
 * Retrofit declaration for updating a profile: one form-encoded POST with the access token and
 * device id in headers, and the identifier, language, MSISDN, service type, name, category, email
 * and preview image in the body.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface EditProfileAPIService {
    /**
     * Every value, previewImage included, is a String sent as a single form field, so an image
     * must already be in text form when it is passed; null fields are left out.
     */
    @FormUrlEncoded
    @POST("crbt/edit-profile")
    Call<TokenResponse> editprofile(@Header("accessToken") String accessToken,
                                    @Header("deviceId") String deviceId,
                                    @Field("identifier") String identifier,
                                    @Field("language") String language,
                                    @Field("msisdn") String msisdn,
                                    @Field("servType") String servType,
                                    @Field("name") String name,
                                    @Field("categoryId") String categoryId,
                                    @Field("email") String email,
                                    @Field("previewImage") String previewImage);
}
