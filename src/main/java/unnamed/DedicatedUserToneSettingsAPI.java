/*
 * Forwards each DedicatedToneRequest and its ResponseHandler to the CrbtRequestHandler passed to
 * the constructor, writing a debug line first; no request fields are read here.
 */
package unnamed;

public class DedicatedUserToneSettingsAPI<T extends ResourceModel>
        extends BaseApi<DedicatedToneRequest,Object> {

    private static final Logger2 log= Logger2.forClass(DedicatedUserToneSettingsAPI.class);

    /**
     * Never reassigned after construction.
     */
    private CrbtRequestHandler delegate;

    public DedicatedUserToneSettingsAPI(CrbtRequestHandler<T> delegate) {
        log.debug("DedicatedUserToneSettingsAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(DedicatedToneRequest endPointRequest,
                        ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest, handler);
    }
}
