/*
 * Forwards each RemoveBlacklistRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; AddBlacklistAPI takes the same request type, so only the handler differs.
 */
package unnamed;

public class RemoveBlacklistAPI<T extends ResourceModel>
        extends BaseApi< RemoveBlacklistRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            AddBlacklistAPI.class);

    private CrbtRequestHandler delegate;

    public RemoveBlacklistAPI(CrbtRequestHandler<T> delegate) {
        log.debug("RemoveBlacklistAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(RemoveBlacklistRequest endPointRequest,
                        ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
