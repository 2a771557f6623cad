/*
 * Passes any ResourceModel request with its ResponseHandler to the CrbtRequestHandler given at
 * construction; the FaqItem type argument plays no part in execute.
 */
package unnamed;

public class CreateGroupAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel, FaqItem> {

    private static final Logger2 log = Logger2.forClass(
            CreateGroupAPI.class);

    private CrbtRequestHandler delegate;

    public CreateGroupAPI(CrbtRequestHandler<T> delegate) {
        log.debug("CreateGroupAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");

        delegate.execute(endPointRequest, handler);

    }
}
