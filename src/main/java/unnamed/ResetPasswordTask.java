/*
 * Resets the password using an OTP. execute copies the caller's OTP, password, security token and
 * security counter into a DTO, and createCall sends them with the session's MSISDN and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.resetpassword.ResetPasswordReqDto;
import talvemex.com.crbtframework.api.apitask.service.ResetPasswordAPIService;

public class ResetPasswordTask extends CRBTAPITask<ResetPasswordReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(ResetPasswordTask.class);

    public ResetPasswordTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("ResetPasswordAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ResetPasswordReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The call reads the OTP, password, security token and security counter from the DTO. The
        // MSISDN and account id come from the session.
        return retrofitApiConstructor.createApi(getEndpoint(), ResetPasswordAPIService.class)
                .resetPassword(getApiConfig().getSession().getUserSettings().getMsisdn(), requestObjDto.getOtp(), requestObjDto.getPassword(), requestObjDto.getSecurityToken(), getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getSecurityCounter());
    }

    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler responseCallback) {
        // The cast requires a ResetPasswordRequest.
        ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) resourceModel;
        ResetPasswordReqDto resetPasswordReqDto = new ResetPasswordReqDto();
        // The DTO's MSISDN is set from the session, but createCall reads the session MSISDN
        // directly anyway.
        resetPasswordReqDto.setMsisdn(getApiConfig().getSession().getUserSettings().getMsisdn());
        resetPasswordReqDto.setOtp(resetPasswordRequest.getOtp());
        resetPasswordReqDto.setPassword(resetPasswordRequest.getPassword());
        resetPasswordReqDto.setSecToc(resetPasswordRequest.getSecurityToken());
        resetPasswordReqDto.setSecurityCounter(resetPasswordRequest.getSecurityCounter());
        super.execute(resetPasswordReqDto, responseCallback);
    }
}
