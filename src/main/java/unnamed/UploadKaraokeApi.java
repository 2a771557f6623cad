/*
 * Forwards karaoke upload requests to the request handler given at construction. execute calls
 * BaseApi's execute first, then the delegate's, passing the same request and handler to both. T
 * only constrains the constructor argument.
 */
package unnamed;

public class UploadKaraokeApi<T extends ResourceModel> extends BaseApi<UploadKaraokeRequest,Object> {

    private static final Logger2 log = Logger2.forClass(UploadKaraokeApi.class);

    private CrbtRequestHandler delegate;

    public UploadKaraokeApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("UploadKaraokeAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(UploadKaraokeRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        super.execute(request, handler);
        delegate.execute(request, handler);

    }

}
