/*
 * Wrapper for the pre-booking listing and cancelling call; execute logs and forwards the request
 * and ResponseHandler to the handler stored at construction.
 */
package unnamed;

public class PreBookingListingCancellingAPI<T extends ResourceModel> extends BaseApi<PreBookingListingCancellingRequest, SalatiStatusItem> {

    private static final Logger2 logger = Logger2.forClass(PreBookingListingCancellingAPI.class);

    private CrbtRequestHandler handler;

    public PreBookingListingCancellingAPI(CrbtRequestHandler<T> handler) {
        logger.debug(" PreBookingListingCancellingAPI() invoked");
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(PreBookingListingCancellingRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The request is forwarded as received, with no check or change.
        this.handler.execute(request, responseHandler);
    }

}
