/*
 * Forwards any ResourceModel request with its ResponseHandler to the CrbtRequestHandler passed to
 * the constructor; the RegistrationCategories type argument only labels the expected result.
 */
package unnamed;

public class AppSettingsAPI<T extends ResourceModel>
        extends BaseApi<ResourceModel, RegistrationCategories> {

    private static final Logger2 log= Logger2.forClass(AppSettingsAPI.class);

    /**
     * Assigned once in the constructor and never replaced.
     */
    private CrbtRequestHandler delegate;

    public AppSettingsAPI(CrbtRequestHandler<T> delegate) {
        log.debug("AppSettingsAPI() invoked");
        this.delegate = delegate;
    }


    @Override
    public void execute(ResourceModel endPointRequest, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }



}
