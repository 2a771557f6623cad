/*
 * Sends each BannerSearchRequest with its ResponseHandler to the CrbtRequestHandler given at
 * construction; the BannerSearchItem type argument names the result, which this class never
 * handles itself.
 */
package unnamed;

public class BannerSearchAPI<T extends ResourceModel>
        extends BaseApi<BannerSearchRequest, BannerSearchItem> {

    private static final Logger2 log = Logger2.forClass(
            BannerSearchAPI.class);

    private CrbtRequestHandler delegate;

    public BannerSearchAPI(CrbtRequestHandler<T> delegate) {
        log.debug("BannerSearchAPI invoked");
        this.delegate = delegate;
    }


    @Override
    public void execute(BannerSearchRequest bannerSearchRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(bannerSearchRequest,handler);
    }
}
