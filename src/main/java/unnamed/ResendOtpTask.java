/*
 * Asks the server to resend an OTP. Both the DTO built in execute and the call built in createCall
 * take the MSISDN from the session.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;
import talvemex.com.crbtframework.api.apitask.service.OTPResendAPIService;

public class ResendOtpTask extends CRBTAPITask<OTPReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(ResendOtpTask.class);

    public ResendOtpTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("ResendOTPAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(OTPReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The request is built only from the session's MSISDN and account id. requestObjDto is
        // read only for the log line that follows.
        Call<TokenResponse> tokenResponseCall = retrofitApiConstructor.createApi(getEndpoint(), OTPResendAPIService.class)
                .send(getApiConfig().getSession().getUserSettings().getMsisdn(), getApiConfig().getSession().getUserSettings().getAccountId());
        logger.debug("msisdn1: "+ requestObjDto.getMsisdn());

        return tokenResponseCall;

    }

    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler responseCallback) {

        // The model is cast to OtpRequest, but none of its fields are copied into the DTO.
        OtpRequest otpRequest = (OtpRequest) resourceModel;
        OTPReqDto requestObjDto = new OTPReqDto();
        // Only the MSISDN is set, so getOTP in the log below returns whatever the DTO holds by
        // default.
        requestObjDto.setMsisdn(getApiConfig().getSession().getUserSettings().getMsisdn());
        logger.debug("msisdn1: "+ requestObjDto.getMsisdn() + "otp1" + requestObjDto.getOTP());

        super.execute(requestObjDto, responseCallback);
    }
}
