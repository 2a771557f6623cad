/*
 * Accepts any ResourceModel request and forwards it with the ResponseHandler to the
 * CrbtRequestHandler given at construction; the request is neither inspected nor altered.
 */
package unnamed;

public class DeleteDedicationAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel, Object> {

    private static final Logger2 log = Logger2.forClass(
            DeleteDedicationAPI.class);

    private CrbtRequestHandler delegate;

    public DeleteDedicationAPI(CrbtRequestHandler<T> delegate) {
        log.debug("DeleteDedicationAPIinvoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest, final ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
