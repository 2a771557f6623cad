/*
 * Turns a password-change request into a Retrofit call. execute casts the incoming ResourceModel
 * to ChangePasswordRequest, copies its fields into a ChangePasswordReqDto and passes that to the
 * base execute. createCall then sends those fields with the access token and the session's status,
 * MSISDN and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.changepassword.ChangePasswordReqDto;
import talvemex.com.crbtframework.api.apitask.service.ChangePasswordAPIService;

/**
 * <p/>
 * Task to Change the Password
 *
 */

public class ChangePasswordTask extends CRBTAPITask<ChangePasswordReqDto> {

    private static final Logger2 log = Logger2.forClass(ChangePasswordTask.class);

    public ChangePasswordTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("ChangePasswordAPITask() invoked");
    }

    /**
     * The argument order must match changePassword's parameter list: the request identifier, the
     * old and new passwords, then the session MSISDN and account id, with the security counter
     * last.
     */
    @Override
    public Call<TokenResponse> createCall(ChangePasswordReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        ChangePasswordAPIService changePasswordService = retrofitApiConstructor.createApi(getEndpointUrl(),
                ChangePasswordAPIService.class);

        Call<TokenResponse> changePasswordCall = changePasswordService.changePassword(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                apiRequest.getIdentifier(),
                apiRequest.getoldPassword(),
                apiRequest.getnewPassword(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                apiRequest.getSecurityCounter());
        return changePasswordCall;
    }

    /**
     * Passing any other ResourceModel subtype makes the cast throw ClassCastException. createCall
     * reads back exactly the four values copied here, so a new request field has to be copied here
     * and also passed there.
     */
    @Override
    public void execute(ResourceModel request, ResponseHandler responseCallback) {
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest ) request;
        ChangePasswordReqDto requestDto = new ChangePasswordReqDto();
        requestDto.setoldPassword(changePasswordRequest.getoldPassword());
        requestDto.setnewPassword(changePasswordRequest.getnewPassword());
        requestDto.setIdentifier(changePasswordRequest.getIdentifier());
        requestDto.setSecurityCounter(changePasswordRequest.getSecurityCounter());
        super.execute(requestDto, responseCallback);
    }
}
