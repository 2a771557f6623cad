/*
 * List adapter for transaction rows. Beyond what the base class does, it only supplies a new
 * TransactionsAdapterView for each row view it is asked to create.
 */
package unnamed;

import android.content.Context;

public class TransactionsAdapter extends ListAdapterBase<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionsAdapter.class);

    public TransactionsAdapter(Context c, int itemLayoutResourceId) {
        super(c);
        logger.info("TransactionsAdapter() invoked");
    }

    @Override
    public ListItemView createItemView() {
        return new TransactionsAdapterView();
    }

}
