/*
 * Pre-book call wrapper: the constructor stores a CrbtRequestHandler and execute delegates the
 * PreBookRequest and ResponseHandler to it.
 */
package unnamed;

public class PreBookAPI<T extends ResourceModel> extends BaseApi<PreBookRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(PreBookAPI.class);

    /**
     * Assigned once in the constructor and read by every execute call.
     */
    private CrbtRequestHandler handler;

    public PreBookAPI(CrbtRequestHandler<T> handler) {

        logger.debug("PreBookAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(PreBookRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        handler.execute(request, responseHandler);
    }

}
