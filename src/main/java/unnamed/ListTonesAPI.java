/*
 * Tone listing call: the constructor keeps a CrbtRequestHandler and execute forwards each
 * ListTonesRequest and its ResponseHandler to it.
 */
package unnamed;

public class ListTonesAPI<T extends ResourceModel> extends BaseApi<ListTonesRequest, ListTonesData> {

    private static final Logger2 logger = Logger2.forClass(ListTonesAPI.class);

    private CrbtRequestHandler handler;

    public ListTonesAPI(CrbtRequestHandler<T> handler) {
        logger.debug("ListTonesAPI() invoked");
        this.handler = handler;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ListTonesRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The request object is passed through as received, with no check or change.
        this.handler.execute(request, responseHandler);
    }
}
