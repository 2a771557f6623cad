/*
 * Forwards each ChangePasswordRequest, with its identifier, old and new passwords and security
 * counter, to the CrbtRequestHandler given at construction, together with the ResponseHandler.
 */
package unnamed;

public class ChangePasswordAPI<T extends ResourceModel>
        extends BaseApi<ChangePasswordRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            ChangePasswordAPI.class);

    private CrbtRequestHandler delegate;

    public ChangePasswordAPI(CrbtRequestHandler<T> delegate) {
        log.debug("ChangePasswordAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ChangePasswordRequest endPointRequest,
                        ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest, handler);
    }
}
