/*
 * Resends an OTP by forwarding the OtpRequest and ResponseHandler to the injected handler; shares
 * OtpRequest with the send and check OTP calls.
 */
package unnamed;

public class ResendOtpAPI<T extends ResourceModel> extends BaseApi<OtpRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(ResendOtpAPI.class);

    /**
     * Set once by the constructor.
     */
    private CrbtRequestHandler handler;

    public ResendOtpAPI(CrbtRequestHandler<T> handler) {

        logger.debug("ResendOTPAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(OtpRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        handler.execute(request, responseHandler);
    }

}
