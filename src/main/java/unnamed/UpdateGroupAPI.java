/*
 * Update-group call: keeps a CrbtRequestHandler from construction and forwards each request with
 * its ResponseHandler to it after a debug log.
 */
package unnamed;

public class UpdateGroupAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel, FaqItem> {

    private static final Logger2 logger = Logger2.forClass(UpdateGroupAPI.class);

    private CrbtRequestHandler handler;

    public UpdateGroupAPI(CrbtRequestHandler<T> handler) {

        logger.debug("UpdateGroupAPI() invoked");

        this.handler = handler;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ResourceModel request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // Typed as the base ResourceModel, so any request model is accepted.
        handler.execute(request, responseHandler);
    }
}
