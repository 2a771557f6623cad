/*
 * Salati status call that forwards each SalatiStatusRequest and ResponseHandler to the handler
 * stored at construction, after a debug log.
 */
package unnamed;

public class SalatiStatusAPI<T extends ResourceModel> extends BaseApi<SalatiStatusRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(SalatiStatusAPI.class);

    private CrbtRequestHandler handler;

    public SalatiStatusAPI(CrbtRequestHandler<T> handler) {
        logger.debug("SalatiActivationAPI() invoked");
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(SalatiStatusRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // The request passes through unchanged; nothing is read from it here.
        this.handler.execute(request, responseHandler);
    }

}
