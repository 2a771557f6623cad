/*
 * Passes any ResourceModel request and its ResponseHandler to the CrbtRequestHandler supplied at
 * construction, so the handler alone decides what the request and result look like.
 */
package unnamed;

public class CategoriesAPI<T extends ResourceModel> extends BaseApi<ResourceModel, Object> {

    private static final Logger2 log = Logger2.forClass(
            CategoriesAPI.class);

    private CrbtRequestHandler delegate;

    public CategoriesAPI(CrbtRequestHandler<T> delegate) {
        log.debug("CategoriesAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
