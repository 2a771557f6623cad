/*
 * Forwards subscriber-validation requests to the request handler given at construction. execute
 * skips BaseApi's execute and calls only the delegate with the same request and handler. T only
 * constrains the constructor argument.
 */
package unnamed;

public class SubscriberValidationApi<T extends ResourceModel> extends BaseApi<SubscriberValidationRequest,Object> {

    private static final Logger2 log = Logger2.forClass(SubscriberValidationApi.class);

    private CrbtRequestHandler delegate;

    public SubscriberValidationApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SubscriberValidationAPI() invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(SubscriberValidationRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);
    }

}
