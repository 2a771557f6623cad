/*
 * Fetches transaction details through the provider's transactionsHandler and hands them to the
 * caller as the value of the response. getTransactions2 stores the callback and starts the
 * request; this object receives the answer. Success needs a count of 200 and a non-empty
 * transaction list in the ApiResponse.
 */
package unnamed;

import java.util.List;

public class CrbtTransactions extends CrbtServiceBase implements ResponseHandler, CrbtTransactionsService {


    private static final Logger2 log = Logger2.forClass(CrbtTransactions.class);
    private ResultCallback<LabeledValue<List<? extends TransactionDetails>>> callback;

    public CrbtTransactions(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTTransactionsImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {
            LabeledValueImpl item = (LabeledValueImpl) data;
            data = item;
            // A null status, or a null or empty list, counts as no data, not as a server error.
            if (status != null && status.getTransactions() != null && status.getTransactions().size() > 0) {
                item.setValue(status.getTransactions());
                callback.onRequestSucceeded(data);
                return;
            } else {
                item.setTitle("No Data Available");
                // A 200 answer with no transactions reaches onRequestFailed with count 201 and the
                // title "No Data Available".
                item.setCount(201);
            }
        }
        // Non-200 answers arrive here unchanged.
        callback.onRequestFailed(data);

    }

    @Override
    public void getTransactions2(TransactionsRequest request, ResultCallback<LabeledValue<List<? extends TransactionDetails>>> callback) {
        log.debug("getTransactions() invoked");
        this.callback = callback;
        getService().getProvider().transactionsHandler().execute(request, this);
    }
}
