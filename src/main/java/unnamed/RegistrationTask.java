/*
 * Creates a user account. execute copies registration fields from the caller's model into a DTO,
 * and createCall sends them with the session MSISDN and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.registration.RegistrationReqDto;
import talvemex.com.crbtframework.api.apitask.service.RegistrationAPIService;

public class RegistrationTask extends CRBTAPITask<RegistrationReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(RegistrationTask.class);

    public RegistrationTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("RegistrationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(RegistrationReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {
        logger.debug("getRetrofitCall() invoked");
        // The MSISDN is read from the session again, not from the DTO. The literal "Android" is
        // sent in the platform slot, and the security token is sent last.
        return retrofitApiConstructor.createApi(getEndpoint(), RegistrationAPIService.class)
                .createMyAccount(getApiConfig().getSession().getUserSettings().getMsisdn(), requestObjDto.getEncryptedPassword(), requestObjDto.getEmail(), requestObjDto.getUserName(),
                        requestObjDto.getFavCategoryIDs(), getApiConfig().getSession().getUserSettings().getAccountId(), "Android", requestObjDto.getSecurityToken());
    }

    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler responseCallback) {
        // The cast requires a RegistrationRequest.
        RegistrationRequest registrationRequest = (RegistrationRequest) resourceModel;
        RegistrationReqDto requestObjDto = new RegistrationReqDto();
        // The MSISDN is copied from the session. A null user settings object throws here.
        requestObjDto.setMsisdn(getApiConfig().getSession().getUserSettings().getMsisdn());
        requestObjDto.setEncryptedPassword(registrationRequest.getEncryptedPassword());
        requestObjDto.setEmail(registrationRequest.getEmail());
        requestObjDto.setUserName(registrationRequest.getUserName());
        requestObjDto.setSecurityToken(registrationRequest.getSecurityToken());
        requestObjDto.setFavCategoryIDs(registrationRequest.getFavCategoryIDs());

        // Debug log of the MSISDN, email, user name and favourite categories.
        logger.debug("msisdn: " + requestObjDto.getMsisdn() + "email" +requestObjDto.getEmail()+ "username" +requestObjDto.getUserName()+ "fav categories : " +requestObjDto.getFavCategoryIDs());

        // Passes the caller's handler straight to the base task, so responses reach it without
        // passing through this class.
        super.execute(requestObjDto, responseCallback);
    }
}
