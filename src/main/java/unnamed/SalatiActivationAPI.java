/*
 * Salati activation call; the constructor keeps a CrbtRequestHandler and execute logs, then
 * delegates each SalatiActivationRequest and ResponseHandler to it.
 */
package unnamed;

public class SalatiActivationAPI<T extends ResourceModel> extends BaseApi<SalatiActivationRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(SalatiActivationAPI.class);

    private CrbtRequestHandler handler;

    public SalatiActivationAPI(CrbtRequestHandler<T> handler) {
        logger.debug("SalatiActivationAPI() invoked");
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(SalatiActivationRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        // A null handler from the constructor makes this throw NullPointerException.
        this.handler.execute(request, responseHandler);
    }

}
