/*
 * Hands any ResourceModel request and its ResponseHandler to the CrbtRequestHandler given at
 * construction; ConfigurationResponse only names the expected result type.
 */
package unnamed;

public class ConfigurationAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel,ConfigurationResponse> {

    private static final Logger2 log = Logger2.forClass(
            ConfigurationAPI.class);

    /**
     * Set in the constructor and read only by execute.
     */
    private CrbtRequestHandler delegate;

    public ConfigurationAPI(CrbtRequestHandler<T> delegate) {
        log.debug("ConfigurationAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
