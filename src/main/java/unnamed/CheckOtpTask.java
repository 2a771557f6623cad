/*
 * Checks an OTP code. execute converts an OtpRequest into an OTPReqDto, and createCall passes that
 * DTO's MSISDN, OTP and section token to the OTP check service along with the session account id.
 * No access token is read from tokenRegenerator here.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;
import talvemex.com.crbtframework.api.apitask.service.OTPCheckAPIService;

/**
 * <p/>
 * Task to Check the OTP Code
 *
 */

public class CheckOtpTask extends CRBTAPITask<OTPReqDto> {

    private static final Logger2 log = Logger2.forClass(CheckOtpTask.class);

    public CheckOtpTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("CheckOTPAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(OTPReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug(" getRetrofitCall() invoked : " + apiRequest.getMsisdn() );


        OTPCheckAPIService checkOtpService = retrofitApiConstructor.createApi(getEndpointUrl(),
                OTPCheckAPIService.class);

        // The two leading arguments are empty strings and the sixth is the fixed literal
        // ValidateDetails. Only the MSISDN, OTP, account id and section token vary from call to
        // call.
        Call<TokenResponse> checkOtpCall = checkOtpService.check(
                "",
                "",
                apiRequest.getMsisdn(),
                apiRequest.getOTP(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                "ValidateDetails",
              apiRequest.getSectionToken());
        log.debug("msisdn: "+apiRequest.getMsisdn());

        return checkOtpCall;
    }

    @Override
    public void execute(ResourceModel request, ResponseHandler responseCallback) {

        // A request that is not an OtpRequest fails this cast with ClassCastException. The three
        // fields copied here are the only ones createCall reads from the DTO.
        OtpRequest otpRequest = (OtpRequest) request;
        OTPReqDto otpReqDto = new OTPReqDto();
        otpReqDto.setOtp(otpRequest.getOTP());
        otpReqDto.setSectionTocken(otpRequest.getSectionToken());
        otpReqDto.setMsisdn(otpRequest.getMsisdn());
        log.debug("msisdn1: "+otpReqDto.getMsisdn());
        super.execute(otpReqDto, responseCallback);
    }
}
