/*
 * Profile fetch call: keeps the handler from construction and forwards each GetProfileRequest and
 * ResponseHandler to it without logging.
 */
package unnamed;

public class GetProfileAPI<T extends ResourceModel> extends BaseApi<GetProfileRequest, ProfileDetails> {

    private static final Logger2 logger = Logger2.forClass(GetProfileAPI.class);

    /**
     * Final, so it cannot be swapped after construction.
     */
    private final CrbtRequestHandler handler;

    public GetProfileAPI(CrbtRequestHandler<T> handler) {
        logger.debug("getProfileAPI() invoked");
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(GetProfileRequest request, ResponseHandler responseHandler) {
        this.handler.execute(request, responseHandler);
    }
}
