/*
 * Refer-tone call that keeps a request handler from construction and passes each ReferToneRequest
 * and ResponseHandler to it after logging.
 */
package unnamed;

public class ReferToneAPI<T extends ResourceModel> extends BaseApi<ReferToneRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(ReferToneAPI.class);

    /**
     * Raw type field; the generic T from the constructor is dropped here.
     */
    private CrbtRequestHandler handler;

    public ReferToneAPI(CrbtRequestHandler<T> handler) {

        logger.debug("ReferTuneAPI invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(ReferToneRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        handler.execute(request, responseHandler);
    }

}
