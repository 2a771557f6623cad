/*
 * Asks the service's resend-OTP API to resend an OTP and relays the reply to the callback stored
 * by resendOtp. When data arrives, the section token from the response is set as the reply's value
 * before the count is checked, so both success and failure callbacks receive it; success requires
 * count 200. A reply without data is reported as a failure unchanged.
 */
package unnamed;

public class ResendOtpImpl extends CrbtServiceBase implements ResponseHandler, ResendOtpApi {

    private static final Logger2 logger = Logger2.forClass(ResendOtpImpl.class);

    private ResultCallback<LabeledValue> callback;
    public ResendOtpImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTResendOTPImpl() invoked");
    }

    @Override
    public void resendOtp(final OtpRequest resendOtpRequest,
                          final ResultCallback<LabeledValue> callback) {
        logger.debug("resendOTP() invoked");
        this.callback = callback;
        getService().getApis().getResendOtpApi().execute(resendOtpRequest, this);
    }

    @Override
    public void handleResponse(final LabeledValue labeledValue) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + labeledValue.getCount());
        LabeledValueImpl<Object> labeledValue1 = (LabeledValueImpl<Object>) labeledValue;
        labeledValue1.setValue(data.getSectionToken());
        labeledValue1.setTitle(labeledValue.getTitle());
        if (labeledValue.getCount() == 200) {
            callback.onRequestSucceeded(labeledValue1);
        } else {
            callback.onRequestFailed(labeledValue1);
        }
    }
}
