/*
 * Builds the call that updates the user's profile. The request DTO carries the editable fields
 * (name, category id, email and preview image URL) plus an identifier and service type. The
 * session adds the token, status, account id and MSISDN.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;
import talvemex.com.crbtframework.api.apitask.service.EditProfileAPIService;

/**
 * <p/>
 * Task to EDit the Profile
 *
 */

public class EditProfileTask  extends CRBTAPITask<EditProfileReqDto> {
    private static final Logger2 log = Logger2.forClass(EditProfileTask.class);

    public EditProfileTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("EditProfileAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(EditProfileReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        EditProfileAPIService editService = retrofitApiConstructor.createApi(getEndpointUrl(),
                EditProfileAPIService.class);
        // Here the account id comes before the MSISDN, the reverse of tasks such as
        // DeleteToneTask. Copying an argument list from another task without checking
        // editprofile's signature would swap them.
        Call<TokenResponse> editprofileCall = editService.editprofile(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                apiRequest.getIdentifier(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getServType(),
                apiRequest.getName(),
                apiRequest.getCategoryId(),
                apiRequest.getEmail(),
                apiRequest.getPreviewImageURL()
        );
        return editprofileCall;

    }
}
