/*
 * Checks an OTP by passing the request to the service's check-OTP API with this instance as the
 * response handler, then relays the reply to the stored callback. checkOtp must run before either
 * handler, since both read the callback it saves. With data, the reply is reported as success only
 * when its count is 200; otherwise the same object goes to onRequestFailed.
 */
package unnamed;

/**
 * Check Otp API
 *
 */
public class CheckOtpImpl extends CrbtServiceBase implements ResponseHandler, CheckOtpApi {
    private static final Logger2 logger = Logger2.forClass(CheckOtpImpl.class);

    private ResultCallback<LabeledValue> callback;

    public CheckOtpImpl(ClientConfig config) {
        super(config);
        logger.debug("CRBTCheckOTPImpl() invoked");
    }


    @Override
    public void checkOtp(final OtpRequest otpRequest,
                         final ResultCallback<LabeledValue> callback) {
        logger.debug(" checkOTP() invoked");
        this.callback = callback;
        getService().getApis().getCheckOtpApi().execute(otpRequest, this);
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
        // The cast requires the service to deliver a LabeledValueImpl; any other implementation
        // would throw ClassCastException here.
        LabeledValueImpl<Object> labeledValue1 = (LabeledValueImpl<Object>) labeledValue;
        labeledValue1.setTitle(labeledValue.getTitle());
        if (labeledValue.getCount() == 200) {
            callback.onRequestSucceeded(labeledValue1);
        } else {
            callback.onRequestFailed(labeledValue1);
        }
    }
}
