/*
 * Shows the transaction list. init builds the base layout, binds a TransactionsAdapter to the list
 * view and sets the history header. setData hands a parent record's children to that adapter, and
 * row taps go to the handler given to addHandler.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmedex.rbt.R;

public class TransactionsView extends CommonCoordinatorLayoutView<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionsView.class);
    protected ListView listView;
    private TransactionsAdapter adapter;

    public TransactionsView(Context context) {
        super(context);
    }

    @Override
    public SubscriptionRecord getData(SubscriptionRecord SubscriptionRecord) {
        return null;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_transactions;
    }

    @Override
    public void init(Context context, SubscriptionRecord initialData) {
        logger.debug("init() invoked");

        super.init(context, initialData);
        adapter = new TransactionsAdapter(context, R.layout.transactions_drawer);
        // listView is assigned only here, so addHandler depends on init having run first.
        listView = (ListView) getFragmentView().findViewById(R.id.transactions_list);
        listView.setAdapter(adapter);

        getLayoutHeaderView().setText(R.string.history_header);
        setHeaderImage(R.drawable.history_header);

    }

    @Override
    public void addHandler(CommonFragmentContract<SubscriptionRecord> handler) {
        logger.debug("addHandler() invoked");

        // The handler must also implement AdapterView.OnItemClickListener, as TransactionsFragment
        // does, or this cast throws ClassCastException.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) handler);
    }

    @Override
    public void setData(SubscriptionRecord subscriptionRecord) {
        logger.info("set data invoked");
        adapter.addItems(subscriptionRecord.getChildren());
    }

}
