/*
 * Forwards specific-search requests to the request handler given at construction. execute skips
 * BaseApi's execute and calls only the delegate with the same request and handler. T only
 * constrains the constructor argument.
 */
package unnamed;

public class SpecificSearchApi<T extends ResourceModel> extends BaseApi<SpecificSearchRequest,SearchResult> {

    private static final Logger2 log = Logger2.forClass(SpecificSearchApi.class);

    private CrbtRequestHandler delegate;

    public SpecificSearchApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SpecificSearchAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(SpecificSearchRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);
    }

}
