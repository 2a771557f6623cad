/*
 * Registration call: execute logs, then gives the RegistrationRequest, with user name, email,
 * encrypted password, category IDs and token, to the stored handler.
 */
package unnamed;

public class RegistrationAPI<T extends ResourceModel> extends BaseApi<RegistrationRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(RegistrationAPI.class);

    private CrbtRequestHandler handler;

    public RegistrationAPI(CrbtRequestHandler<T> handler) {

        logger.debug("RegistrationAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(RegistrationRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // Needs the handler from construction to be non-null.
        handler.execute(request, responseHandler);
    }

}
