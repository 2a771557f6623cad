/*
 * Hands each AddToneToGroupSettingsRequest and its ResponseHandler straight to the
 * CrbtRequestHandler supplied at construction; results come through the handler, not a return
 * value.
 */
package unnamed;

public class AddToneToGroupSettingsAPI<T extends ResourceModel>
        extends BaseApi<AddToneToGroupSettingsRequest,Object> {

    private static final Logger2 log = Logger2.forClass(
            AddToneToGroupSettingsAPI.class);

    private CrbtRequestHandler delegate;

    public AddToneToGroupSettingsAPI(CrbtRequestHandler<T> delegate) {
        log.debug("AddToneToGroupSettingsAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(AddToneToGroupSettingsRequest endPointRequest,
                        ResponseHandler handler) {
        log.debug("execute() invoked");
        // The debug line is written before this call, so it appears even if the delegate throws.
        delegate.execute(endPointRequest,handler);
    }
}
