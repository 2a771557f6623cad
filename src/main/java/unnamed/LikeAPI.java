/*
 * Like call wrapper; execute logs, then delegates the LikeRequest and ResponseHandler to the
 * stored CrbtRequestHandler.
 */
package unnamed;

public class LikeAPI<T extends ResourceModel> extends BaseApi<LikeRequest, LikeData> {

    private static final Logger2 logger = Logger2.forClass(LikeAPI.class);

    /**
     * Set only by the constructor; a null value makes execute throw NullPointerException.
     */
    private CrbtRequestHandler handler;

    public LikeAPI(CrbtRequestHandler<T> handler) {
        logger.debug("LikeAPI() invoked");
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(LikeRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        this.handler.execute(request, responseHandler);
    }

}
