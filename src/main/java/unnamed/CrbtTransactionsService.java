/*
 * Contract for requesting transaction details, delivered as a list inside a LabeledValue.
 */
package unnamed;

import java.util.List;

public interface CrbtTransactionsService {

    void getTransactions2(TransactionsRequest request, ResultCallback<LabeledValue<List<? extends TransactionDetails>>> callback);
}
