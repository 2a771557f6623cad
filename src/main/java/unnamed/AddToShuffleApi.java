/*
 * Forwards shuffle requests to the request handler given at construction. execute calls BaseApi's
 * execute first, then passes the same request and handler to the delegate. T only constrains the
 * handler the constructor accepts.
 */
package unnamed;

public class AddToShuffleApi<T extends ResourceModel> extends BaseApi<ShuffleRequest,Object> {

    private static final Logger2 log = Logger2.forClass(AddToShuffleApi.class);

    private CrbtRequestHandler delegate;

    public AddToShuffleApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("AddToShuffleAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(ShuffleRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        super.execute(request, handler);
        delegate.execute(request, handler);

    }

}
