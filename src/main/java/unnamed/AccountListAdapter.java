/*
 * Supplies the drawer rows: each row view is an AccountListAdapterView built with the layout id
 * and host given to this adapter.
 */
package unnamed;

import android.content.Context;

public class AccountListAdapter extends ListAdapterBase<AccountItem> {

    private static final Logger logger = Logger.getLogger(AccountListAdapter.class);
    private WishlistHost navigator;
    private int selectedPosition = 0;
    private int layoutId;
    public AccountListAdapter(Context context, int layoutId, WishlistHost navigator) {
        super(context);
        logger.info("AccountListAdapter invoked");
        this.layoutId = layoutId;
        this.navigator = navigator;
    }

    @Override
    public ListItemView createItemView() {
        // Called once per item view; all of them share the same layout id and host.
        return new AccountListAdapterView(layoutId, navigator);
    }
}
