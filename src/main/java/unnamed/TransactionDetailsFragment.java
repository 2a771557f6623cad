/*
 * Displays one transaction record: init sets the page state, attaches a TransactionDetailsView as
 * content and pushes the fragment's item into it, so the fields are filled as soon as the screen
 * is built; the toolbar shows a back button.
 */
package unnamed;

import android.content.Context;

public class TransactionDetailsFragment extends ToolbarFragment<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionDetailsFragment.class);

    @Override
    public void init(Context context, SubscriptionRecord initialData) {
        super.init(context, initialData);
        setPageState(PageState.TRANSACTION_DETAILS);
        logger.debug("init() invoked");

        addContent(new TransactionDetailsView(context));

        getView().setData(getItem());
    }

    @Override
    public FragmentViewContract<SubscriptionRecord> getView() {
        return super.getView();
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }
}
