/*
 * Password validation call that logs and hands each PasswordValidationRequest, with language,
 * password and security counter, to the stored handler together with the ResponseHandler.
 */
package unnamed;

public class PasswordValidationAPI<T extends ResourceModel>
        extends BaseApi<PasswordValidationRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(PasswordValidationAPI.class);

    private CrbtRequestHandler handler;

    public PasswordValidationAPI(CrbtRequestHandler<T> handler) {

        logger.debug("PasswordValidationAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(PasswordValidationRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The request passes through as received; its CharSequence fields are not read here.
        handler.execute(request, responseHandler);
    }
}
