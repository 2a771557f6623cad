/*
 * Forwards unsubscribe requests, typed as any ResourceModel, to the request handler given at
 * construction. execute skips BaseApi's execute and calls only the delegate.
 */
package unnamed;

public class UnsubscribeApi<T extends ResourceModel> extends BaseApi<ResourceModel,Object> {

    private static final Logger2 log = Logger2.forClass(UnsubscribeApi.class);

    private CrbtRequestHandler delegate;

    public UnsubscribeApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("UnsubscribeAPI() invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(ResourceModel request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);

    }

}
