/*
 * Forwards requests that carry getMsisdn to the request handler given at construction. execute
 * skips BaseApi's execute and calls only the delegate with the same request and handler. T only
 * constrains the constructor argument.
 */
package unnamed;

public class SubscriberMsisdnValidationApi<T extends ResourceModel> extends BaseApi<MsisdnRequest,Object> {

    private static final Logger2 log = Logger2.forClass(SubscriberMsisdnValidationApi.class);

    private CrbtRequestHandler delegate;

    public SubscriberMsisdnValidationApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SubscriberValidationAPI() invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(MsisdnRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);
    }

}
