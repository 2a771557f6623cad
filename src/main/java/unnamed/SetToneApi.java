/*
 * Forwards set-tone requests to the request handler given at construction. execute calls BaseApi's
 * execute first, then the delegate's, passing the same request and handler to both.
 */
package unnamed;

public class SetToneApi<T extends ResourceModel> extends BaseApi<SetToneRequest,Object> {

    private static final Logger2 log = Logger2.forClass(SetToneApi.class);

    private CrbtRequestHandler delegate;

    public SetToneApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SetToneAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(SetToneRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        super.execute(request, handler);
        delegate.execute(request, handler);

    }

}
