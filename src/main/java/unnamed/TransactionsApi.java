/*
 * Forwards transaction-list requests to the request handler given at construction. execute skips
 * BaseApi's execute and calls only the delegate with the same request and handler.
 */
package unnamed;

public class TransactionsApi<T extends ResourceModel> extends BaseApi<TransactionsRequest,TransactionDetails> {

    private static final Logger2 log = Logger2.forClass(TransactionsApi.class);

    private CrbtRequestHandler delegate;

    public TransactionsApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("TransactionsAPI invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(TransactionsRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);
    }

}
