/*
 * Requests an OTP through the service's send-OTP API, with this instance handling the reply for
 * the callback stored by sendOtp. A reply with data always gets the response's section token as
 * its value, then goes to onRequestSucceeded on count 200 or to onRequestFailed otherwise. A reply
 * without data reaches only onRequestFailed, with no value attached.
 */
package unnamed;

/**
 * Send Otp API
 *
 */
public class SendOtpImpl extends CrbtServiceBase implements ResponseHandler, SendOtpApi {

    private static final Logger2 logger = Logger2.forClass(SendOtpImpl.class);

    private ResultCallback<LabeledValue> callback;

    public SendOtpImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTSendOTPImpl() invoked");
    }

    @Override
    public void sendOtp(final OtpRequest otpRequest,
                        final ResultCallback<LabeledValue> callback) {
        logger.debug("sendOTP() invoked");
        this.callback = callback;
        getService().getApis().getSendOtpApi().execute(otpRequest, this);
    }

    @Override
    public void handleResponse(final LabeledValue labeledValue) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, final ApiResponse oResponse) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + labeledValue.getCount());
        LabeledValueImpl<Object> labeledValue1 = (LabeledValueImpl<Object>) labeledValue;
        labeledValue1.setValue(oResponse.getSectionToken());
        labeledValue1.setTitle(labeledValue.getTitle());
        if (labeledValue.getCount() == 200) {
            callback.onRequestSucceeded(labeledValue1);
        } else {
            callback.onRequestFailed(labeledValue1);
        }
    }
}
