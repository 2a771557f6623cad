/*
 * Delete-group call that stores a CrbtRequestHandler at construction and passes each request and
 * its ResponseHandler straight to it.
 */
package unnamed;

public class DeleteGroupAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel, FaqItem> {

    private static final Logger2 logger = Logger2.forClass(DeleteGroupAPI.class);

    private CrbtRequestHandler handler;

    public DeleteGroupAPI(CrbtRequestHandler<T> handler) {

        logger.debug("DeleteGroupAPI() invoked");

        this.handler = handler;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ResourceModel request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The parameter is the base ResourceModel, so any request model type compiles here.
        handler.execute(request, responseHandler);
    }
}
