/*
 * Asks the server to send an OTP to the session user. execute builds a DTO holding the session
 * MSISDN, and createCall builds the request from the session values.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;
import talvemex.com.crbtframework.api.apitask.service.OTPSendAPIService;

public class SendOtpTask extends CRBTAPITask<OTPReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SendOtpTask.class);

    public SendOtpTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("SendOTPAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(OTPReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // Only the session's MSISDN and account id are sent. No field of requestObjDto is read.
        Call<TokenResponse> tokenResponseCall = retrofitApiConstructor.createApi(getEndpoint(), OTPSendAPIService.class)
                .send(getApiConfig().getSession().getUserSettings().getMsisdn(), getApiConfig().getSession().getUserSettings().getAccountId());
        return tokenResponseCall;

    }

    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler responseCallback) {

        // The model must be an OtpRequest for the cast, though none of its fields are used.
        OtpRequest otpRequest = (OtpRequest) resourceModel;
        OTPReqDto requestObjDto = new OTPReqDto();
        // A session without user settings throws NullPointerException here, before any call is
        // created.
        requestObjDto.setMsisdn(getApiConfig().getSession().getUserSettings().getMsisdn());
        logger.debug("msisdn1: "+ requestObjDto.getMsisdn());
        super.execute(requestObjDto, responseCallback);
    }
}
