/*
 * Pack upgrade call: stores a request handler on construction and delegates each
 * PackUpgradeRequest and ResponseHandler to it.
 */
package unnamed;

public class PackUpgradeAPI<T extends ResourceModel> extends BaseApi<PackUpgradeRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(PackUpgradeAPI.class);

    private CrbtRequestHandler handler;

    public PackUpgradeAPI(CrbtRequestHandler<T> handler) {

        logger.debug("PackUpgradeAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(PackUpgradeRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // No validation happens here; a null handler throws NullPointerException.
        handler.execute(request, responseHandler);
    }
}
