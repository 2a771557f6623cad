/*
 * Search call wrapper: stores a request handler and forwards each SearchRequest with its
 * ResponseHandler to it after logging.
 */
package unnamed;

public class SearchAPI<T extends ResourceModel> extends BaseApi<SearchRequest, SearchResultItem> {

    private static final Logger2 logger = Logger2.forClass(SearchAPI.class);

    private CrbtRequestHandler handler;

    public SearchAPI(CrbtRequestHandler<T> handler) {
        logger.debug("SearchAPI invoked");
        this.handler = handler;
    }

    @Override
    public void execute(SearchRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The request is forwarded as received.
        this.handler.execute(request, responseHandler);
    }
}
