/*
 * Forwards each DeleteToneRequest, leaving its getPosition for the delegate to read, to the
 * CrbtRequestHandler given at construction together with the ResponseHandler.
 */
package unnamed;

public class DeleteToneAPI<T extends ResourceModel>
        extends BaseApi<DeleteToneRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            DeleteToneAPI.class);

    private CrbtRequestHandler delegate;

    public DeleteToneAPI(CrbtRequestHandler<T> delegate) {
        log.debug("DeleteToneAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(
            DeleteToneRequest endPointRequest,
            ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }

}
