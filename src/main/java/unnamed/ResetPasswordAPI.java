/*
 * Password reset call that logs and forwards each ResetPasswordRequest, carrying OTP, password,
 * security counter and token, to the stored handler.
 */
package unnamed;

public class ResetPasswordAPI<T extends ResourceModel> extends BaseApi<ResetPasswordRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(ResetPasswordAPI.class);

    private CrbtRequestHandler handler;

    public ResetPasswordAPI(CrbtRequestHandler<T> handler) {

        logger.debug("ResetPasswordAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ResetPasswordRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The ResponseHandler is passed on unchanged with the request.
        handler.execute(request, responseHandler);
    }
}
