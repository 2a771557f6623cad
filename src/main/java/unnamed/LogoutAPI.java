/*
 * Logout call that forwards the request and ResponseHandler to the stored CrbtRequestHandler after
 * a debug log.
 */
package unnamed;

public class LogoutAPI<T extends ResourceModel> extends BaseApi<ResourceModel, Object> {

    private static final Logger2 logger = Logger2.forClass(LogoutAPI.class);

    private CrbtRequestHandler handler;

    public LogoutAPI(CrbtRequestHandler<T> handler) {

        logger.debug("LogoutAPI() invoked");

        this.handler = handler;
    }

    @Override
    public void execute(ResourceModel request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // Typed as the base ResourceModel, so any request model is accepted.
        this.handler.execute(request, responseHandler);
    }

}
