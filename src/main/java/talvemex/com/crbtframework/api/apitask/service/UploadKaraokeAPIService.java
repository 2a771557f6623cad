/*
 * Declares one multipart POST that uploads a file part together with a toneName part. The access
 * token, device id, service id, A-party number, copy flag, language and priority all travel as
 * headers rather than as parts.
 */
package talvemex.com.crbtframework.api.apitask.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.TokenResponse;

public interface UploadKaraokeAPIService {

    /**
     * The file argument is unnamed, so Retrofit requires it to be a prebuilt MultipartBody.Part
     * that already carries its own form name and filename.
     */
    @Multipart
    @POST ("crbt/upload-karoake")
    Call<TokenResponse> uploadKaraoke(@Header("accessToken") String accesstoken,
                                      @Header("deviceId") String deviceId,
                                      @Header("serviceId") String serviceId,
                                      @Part("toneName") RequestBody tonename,
                                      @Part MultipartBody.Part file,
                                      @Header("aPartyMsisdn") String aPartyMsisdn,
                                      @Header("isCopy") String isCopy,
                                      @Header("language") String language,
                                      @Header("priority") String priority
    );
}
