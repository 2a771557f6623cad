/*
 * Wraps a CrbtRequestHandler and passes every ResourceModel request and ResponseHandler to it
 * unchanged; EndpointFactoryImpl picks that handler by a sign-in flag.
 */
package unnamed;

public class BannerAPI<T extends ResourceModel> extends BaseApi<ResourceModel, Object> {

    private static final Logger2 log = Logger2.forClass(BannerAPI.class);

    private CrbtRequestHandler delegate;

    public BannerAPI(CrbtRequestHandler<T> delegate) {
        log.debug("BannerAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }

}
