/*
 * Builds a multipart Retrofit call that uploads a profile image through
 * UploadProfileImageAPIService. The file at the DTO's preview-image path becomes a part named
 * previewImage. The token and status come from shared state, and the identifier and service type
 * come from the DTO. Unlike most sibling tasks, the account id is passed before the MSISDN, so the
 * order must match the service method.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;
import talvemex.com.crbtframework.api.apitask.service.UploadProfileImageAPIService;

public class UploadProfileImageAPITask extends CRBTAPITask<EditProfileReqDto> {

    private static final Logger2 logger = Logger2.forClass(UploadProfileImageAPITask.class);

    public UploadProfileImageAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UploadProfileImageAPITask() invoked");
    }

    private MultipartBody.Part createImagePart(String path) {
        logger.debug("getUploadFile() : " + path);
        // The getter's value is used as a local file path; new File does not check it, so a
        // missing file surfaces only when OkHttp writes the body during the request.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // Only the last path segment is sent as the filename, so a path of /data/pics/me.jpg is
        // sent as me.jpg.
        return MultipartBody.Part.createFormData("previewImage", file.getName(), requestFile);
    }

    @Override
    public Call<TokenResponse> createCall(EditProfileReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");

        return retrofitProvider.createApi(getEndpoint(), UploadProfileImageAPIService.class)
                .uploadProfileImage(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getIdentifier(), getApiConfig().getSession().getUserSettings().getAccountId(),
                        getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getServType(),
                        createImagePart(requestDto.getPreviewImageURL()));
    }
}
