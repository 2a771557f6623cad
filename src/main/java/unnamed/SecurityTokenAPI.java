/*
 * Security token call that logs and passes the request and ResponseHandler to the
 * CrbtRequestHandler given at construction.
 */
package unnamed;

public class SecurityTokenAPI<T extends ResourceModel> extends BaseApi<ResourceModel, Object> {

    private static final Logger2 logger = Logger2.forClass(SecurityTokenAPI.class);

    private CrbtRequestHandler handler;

    public SecurityTokenAPI(CrbtRequestHandler<T> handler) {

        logger.debug("SecurityTokenAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ResourceModel request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // Accepts any ResourceModel, since the parameter is the base type.
        handler.execute(request, responseHandler);
    }
}
