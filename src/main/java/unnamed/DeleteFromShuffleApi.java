/*
 * Forwards delete-from-shuffle requests to the request handler given at construction. execute
 * calls BaseApi's execute first, then passes the same request and handler to the delegate. T only
 * constrains the handler the constructor accepts.
 */
package unnamed;

public class DeleteFromShuffleApi<T extends ResourceModel> extends BaseApi<ShuffleRequest,Object> {

    private static final Logger2 log = Logger2.forClass(DeleteFromShuffleApi.class);

    private CrbtRequestHandler delegate;

    public DeleteFromShuffleApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("DeleteFromShuffleAPI invoked");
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
