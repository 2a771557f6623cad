/*
 * Forwards each CopyToneRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; the final parameter modifiers only stop reassignment inside the methods.
 */
package unnamed;

public class CopyToneAPI<T extends ResourceModel>
        extends BaseApi<CopyToneRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            CopyToneAPI.class);

    private CrbtRequestHandler delegate;

    public CopyToneAPI(final CrbtRequestHandler<T> delegate) {
        log.debug("CopyToneAPI invoked");
        this.delegate = delegate;
    }


    @Override
    public void execute(CopyToneRequest copyToneRequest, final ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(copyToneRequest,handler);
    }
}
