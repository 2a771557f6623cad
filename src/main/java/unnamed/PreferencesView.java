/*
 * Dialog view that lists categories in a checkable list, preselects the subscriber's current ones
 * and exposes the checked ids. The constructor fills the adapter from the session's category data,
 * then asks RegistrationCategoryList to load categories. When they arrive it replaces the adapter
 * items and reapplies selectedIds, which setData stores so the preselection survives the reload.
 * getSelection wraps the checked ids in a ServiceInfo's expiry field, the field CategoriesModel2
 * sends.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmedex.rbt.R;

import java.util.List;

public class PreferencesView extends CommonDialogView<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(PreferencesView.class);
    private CreateAccountCategoryAdapter adapter;

    public PreferencesView(Context context, WishlistHost host) {
        super(context);
        logger.info(" PreferencesView()  invoked");

        List<ItemInfo> sourceList = host.getSession().getCategoryData().getCategories();
        RecyclerView rvNumbers = (RecyclerView) getWindow().findViewById(R.id.preferences_recycler_view);
        adapter = new CreateAccountCategoryAdapter(context, sourceList, host.getSession().getUserSettings().getLanguage());
        adapter.setCheckedIcon(R.drawable.radio_checked_bk_white);
        rvNumbers.setAdapter(adapter);
        // If this callback runs after setData, reapplying selectedIds restores the preselection
        // lost by swapping the items; if it runs first, selectedIds is still null.
        RegistrationCategoryList.load(host.getSession(), items -> {
            adapter.setItems(items);
            adapter.selectIds(selectedIds);
        });
    }

    /** The subscriber's favourite categories (selected again once the categories come). */
    private String selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preferences;
    }

    @Override
    public void initView(Context context, ServiceInfo info) {
        super.initView(context, info);

    }

    @Override
    public void setContract(CommonDialogContract contract) {
        View sendButton = getWindow().findViewById(R.id.preferences_update);
        // The contract has to implement View.OnClickListener, as PreferencesPresenter does, and
        // both buttons share it and are told apart by view id.
        sendButton.setOnClickListener((View.OnClickListener) contract);
        View closeButton = getWindow().findViewById(R.id.preferences_close);
        closeButton.setOnClickListener((View.OnClickListener) contract);
    }

    @Override
    public void setData(ServiceInfo data) {
        logger.info("setData() invoked");
        // Stored for the category-load callback in the constructor, which reselects these ids
        // after replacing the items.
        selectedIds = data.getExpiry();
        adapter.selectIds(data.getExpiry());
    }

    @Override
    public ServiceInfo getSelection(ServiceInfo defaultValue) {
        ServiceInfo serviceInfo = new ServiceInfo();
        // defaultValue is not used: null, empty or blank ids such as "  " give null, and otherwise
        // the ids go into expiry.
        if (adapter.getSelectedIds() != null && !adapter.getSelectedIds().trim().isEmpty() ) {
            serviceInfo.setExpiry(adapter.getSelectedIds());
            return serviceInfo;
        } else {
            return null;
        }
    }
}
