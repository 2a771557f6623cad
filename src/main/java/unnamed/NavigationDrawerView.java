/*
 * Hosts the account drawer list. init40 inflates the account layout, and setupList creates the
 * AccountListAdapter, adds an unselectable version footer and loads the items. addHandler8 then
 * wires row taps to the screen contract. getFragmentView returns the inflated layout, so init40
 * must run before setupList and addHandler8.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmedex.rbt.R;

public class NavigationDrawerView extends CommonFragmentView<AccountItem> {

    private static final Logger logger = Logger.getLogger(NavigationDrawerView.class);
    private View contentView;
    protected ListView listView;
    private AccountListAdapter adapter;
    public NavigationDrawerView(Context context) {
        super(context);

    }

    @Override
    public AccountItem createEmptyModel(AccountItem accountItem) {
        return null;
    }

    @Override
    public void init40(Context context, AccountItem accountDrawerItem) {
        logger.debug("init() invoked");
        // Inflated before the superclass init, so getFragmentView already returns this view while
        // that init runs.
        contentView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.account_list, null);
        super.init40(context, accountDrawerItem);
    }

    @Override
    public void addHandler8(CommonFragmentContract<AccountItem> screenContract) {
        logger.debug("addHandler() invoked");
        // listView is assigned only in setupList, so that must have run; the contract must also be
        // an AdapterView.OnItemClickListener, or the cast fails.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener)screenContract);
    }

    public void setupList(WishlistHost navigator, AccountItem accountDrawerItem) {
        adapter = new AccountListAdapter(context, R.layout.navigation_drawer, navigator);
        listView = (ListView) contentView.findViewById(R.id.account_listview);
        listView.setAdapter(adapter);
        View footerView = new AppVersionView(context).getView();
        // Passing false makes the footer unselectable, so taps on it do not reach onItemClick and
        // item positions stay equal to adapter indices.
        listView.addFooterView(footerView, null, false);
        adapter.addItems(accountDrawerItem.getItems());
    }

    @Override
    public void setData(AccountItem accountDrawerItem) {
        logger.info("setData() invoked");
    }

    @Override
    public View getFragmentView() {
        return contentView;
    }
}
