/*
 * Forwards notification-language update requests to the request handler given at construction.
 * execute skips BaseApi's execute and calls only the delegate with the same request and handler. T
 * only constrains the constructor argument.
 */
package unnamed;

public class UpdateNotificationLanguageApi<T extends ResourceModel> extends BaseApi<UpdateNotificationLanguageRequest,Object> {

    private static final Logger2 log = Logger2.forClass(UpdateNotificationLanguageApi.class);

    private CrbtRequestHandler delegate;

    public UpdateNotificationLanguageApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("UpdateNotificationLanguageAPI() invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(UpdateNotificationLanguageRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);

    }

}
