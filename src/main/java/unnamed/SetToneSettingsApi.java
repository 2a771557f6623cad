/*
 * Forwards tone-settings requests to the request handler given at construction. execute calls
 * BaseApi's execute first, then the delegate's, passing the same request and handler to both. T
 * only constrains the constructor argument.
 */
package unnamed;

public class SetToneSettingsApi<T extends ResourceModel> extends BaseApi<SetToneSettingsRequest,Object> {

    private static final Logger2 log = Logger2.forClass(SetToneSettingsApi.class);

    private CrbtRequestHandler delegate;

    public SetToneSettingsApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("SetToneAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(SetToneSettingsRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        super.execute(request, handler);
        delegate.execute(request, handler);

    }

}
