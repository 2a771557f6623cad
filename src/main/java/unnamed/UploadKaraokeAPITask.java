/*
 * Builds a multipart Retrofit call that uploads a tone file through UploadKaraokeAPIService. The
 * tone name is wrapped as a text body, and the file at the DTO's tone-file path becomes a part
 * named toneFile. The token and status come from shared state. The service id, the aParty MSISDN,
 * the copy flag, the language and the priority come from the DTO as plain arguments.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.uploadkaraoke.UploadKaraokeReqDto;
import talvemex.com.crbtframework.api.apitask.service.UploadKaraokeAPIService;

public class UploadKaraokeAPITask extends CRBTAPITask<UploadKaraokeReqDto> {

    private static final Logger2 logger = Logger2.forClass(UploadKaraokeAPITask.class);

    public UploadKaraokeAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UploadKaraokeAPITask() invoked");
    }

    private MultipartBody.Part createToneFilePart(String path) {
        logger.debug("getUploadFile() : " + path);
        // The path is neither read nor checked here; OkHttp reads the file only when it writes the
        // body, so a missing file surfaces as an I/O error once the request is sent.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //Create MultipartBody.Part using file request-body,file name and part name
        return MultipartBody.Part.createFormData("toneFile", file.getName(), requestFile);
    }

    private RequestBody createTextBody(String value) {
        // The part is given MultipartBody.FORM as its media type, and Retrofit passes a
        // RequestBody argument through as it is, so the tone name is sent as raw text and not
        // converted by Gson.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    @Override
    public Call<TokenResponse> createCall(UploadKaraokeReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), UploadKaraokeAPIService.class)
                .uploadKaraoke(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestDto.getServiceId(), createTextBody(requestDto.getToneName()), createToneFilePart(requestDto.getToneFile()),
                        requestDto.getaPartyMsisdn(), requestDto.getIsCopy(), requestDto.getLanguage(), requestDto.getPriority());
    }
}
