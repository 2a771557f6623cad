/*
 * Passes each BannerRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction, logging at debug level first; no request data is read or changed here.
 */
package unnamed;

public class GetBannerDetailsAPI<T extends ResourceModel>
        extends BaseApi<BannerRequest, Object> {
    private static final Logger2 log = Logger2.forClass(
            GetBannerDetailsAPI.class);
    private CrbtRequestHandler delegate;

    public GetBannerDetailsAPI(CrbtRequestHandler<T> delegate) {
        log.debug(" GetBannerDetailsAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(BannerRequest endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
