/*
 * Sends an OTP by handing the OtpRequest, with msisdn and section token, and the ResponseHandler
 * to the stored handler.
 */
package unnamed;

public class SendOtpAPI<T extends ResourceModel> extends BaseApi<OtpRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(SendOtpAPI.class);

    private CrbtRequestHandler handler;

    public SendOtpAPI(CrbtRequestHandler<T> handler) {

        logger.debug("sendOTPAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(OtpRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // A null handler from construction throws NullPointerException here.
        handler.execute(request, responseHandler);
    }
}
