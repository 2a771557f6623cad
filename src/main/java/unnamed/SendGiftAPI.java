/*
 * Gift sending call: execute logs, then delegates the SendGiftRequest and ResponseHandler to the
 * stored handler.
 */
package unnamed;

public class SendGiftAPI<T extends ResourceModel> extends BaseApi<SendGiftRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(SendGiftAPI.class);

    /**
     * Assigned once in the constructor; read on each execute.
     */
    private CrbtRequestHandler handler;

    public SendGiftAPI(CrbtRequestHandler<T> handler) {

        logger.debug("SendGiftAPI() invoked");

        this.handler = handler;
    }

    @Override
    public void execute(SendGiftRequest request, ResponseHandler responseHandler) {
        logger.debug("execute() invoked");
        handler.execute(request, responseHandler);
    }

}
