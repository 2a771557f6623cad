/*
 * Adapts the OTP check call to a CrbtRequestHandler: the constructor stores the handler, and
 * execute logs and then forwards the OtpRequest and ResponseHandler unchanged.
 */
package unnamed;

public class CheckOtpAPI<T extends ResourceModel> extends BaseApi<OtpRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(CheckOtpAPI.class);

    private CrbtRequestHandler handler;

    public CheckOtpAPI(CrbtRequestHandler<T> handler) {

        logger.debug("checkOTPAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(OtpRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // Throws NullPointerException if the object was constructed with a null handler.
        handler.execute(request, responseHandler);
    }
}
