/*
 * Forwards set-time requests to the request handler given at construction. execute calls BaseApi's
 * execute first, then the delegate's, passing the same request and handler to both.
 */
package unnamed;

public class SetTimeApi<T extends ResourceModel> extends BaseApi<SetTimeRequest,Object> {

    private static final Logger2 log = Logger2.forClass(SetTimeApi.class);

    private CrbtRequestHandler delegate;

    public SetTimeApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SetTimeAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(SetTimeRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        super.execute(request, handler);
        delegate.execute(request, handler);

    }

}
