/*
 * Declares one multipart POST to the edit-profile endpoint whose only body part is a file. The
 * access token, device id, identifier, language, msisdn and servType all go as headers.
 */
package talvemex.com.crbtframework.api.apitask.service;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.TokenResponse;

public interface UploadProfileImageAPIService {

    /**
     * The unnamed part must be a MultipartBody.Part that already holds its form name and filename.
     */
    @Multipart
    @POST ("crbt/edit-profile")
    Call<TokenResponse> uploadProfileImage(@Header("accessToken") String accesstoken,
                                           @Header("deviceId") String deviceId,
                                           @Header("identifier") String identifier,
                                           @Header("language") String language,
                                           @Header("msisdn") String msisdn,
                                           @Header("servType") String servType,
                                           @Part MultipartBody.Part file
    );
}
