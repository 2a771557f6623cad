package unnamed;

/**
 * Passes each GetRecommendationsRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; its result type, BannerSearchItem, is the same one BannerSearchAPI uses.
 */
public class GetRecommendationsAPI<T extends ResourceModel>
        extends BaseApi<GetRecommendationsRequest, BannerSearchItem> {
    private static final Logger2 log = Logger2.forClass(
            GetRecommendationsAPI.class);

    /**
     * Fixed at construction; every execute call on one instance reaches this handler.
     */
    private CrbtRequestHandler delegate;

    public GetRecommendationsAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetRecommendationsAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(GetRecommendationsRequest endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
