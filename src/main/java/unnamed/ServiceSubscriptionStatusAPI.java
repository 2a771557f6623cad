/*
 * Subscription status call that logs and forwards the request and ResponseHandler to the handler
 * given at construction; it accepts any ResourceModel as its request.
 */
package unnamed;

public class ServiceSubscriptionStatusAPI<T extends ResourceModel> extends BaseApi<ResourceModel, SubscriptionStatus> {

    private static final Logger2 logger = Logger2.forClass(ServiceSubscriptionStatusAPI.class);

    private CrbtRequestHandler handler;

    public ServiceSubscriptionStatusAPI(CrbtRequestHandler<T> handler) {

        logger.debug("ServiceSubcriptionStatusAPI() invoked");

        // Kept as a raw type, losing the constructor's T bound.
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ResourceModel request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        handler.execute(request, responseHandler);
    }
}
