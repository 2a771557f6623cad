/*
 * Wrapper for listing liked tones that logs and then passes each LikedTonesRequest and
 * ResponseHandler to the handler given at construction.
 */
package unnamed;

public class ListingLikedTonesAPI<T extends ResourceModel> extends BaseApi<LikedTonesRequest, LikedToneItem> {

    private static final Logger2 logger = Logger2.forClass(ListingLikedTonesAPI.class);

    /**
     * Held as a raw type, so the T bound on the constructor is not kept.
     */
    private CrbtRequestHandler handler;

    public ListingLikedTonesAPI(CrbtRequestHandler<T> handler) {
        logger.debug(" ListingLikedTonesAPI() invoked");
        this.handler = handler;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(LikedTonesRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        this.handler.execute(request, responseHandler);
    }

}
