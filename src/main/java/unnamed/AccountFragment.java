/*
 * Drives the account screen: it builds the drawer entries from typed-array resources and shows
 * them in a NavigationDrawerView. Row taps lead to navigation, a language-change notice or a
 * logout flow. Logout runs from the tap to a confirm dialog, then onConfirm, then
 * AccountModel.loadData. The result comes back through onSuccess or onFailure, which dismiss the
 * progress bar and then either notify listeners of LOGOUT or show a retry message.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment<AccountItem> implements AdapterView.OnItemClickListener, Callback, DialogActionListener {

    private static final Logger logger = Logger.getLogger(AccountFragment.class);
    /**
     * Shared by init38 and onItemClick; drawer row positions index straight into this list, since
     * the adapter receives these same entries and the footer cannot be selected.
     */
    private List<AccountItem> accountItems = new ArrayList<>();

    public AccountFragment() {
        logger.debug("AccountFragment invoked");
    }

    /**
     * Only opens the dialog; the logout request starts in onConfirm when the user accepts, because
     * this fragment is passed as the dialog's action listener.
     */
    private void showLogoutConfirm() {
        final CommonDialogPresenter dialog = new CommonDialogPresenter(activity, this, getHost(), null);
        final CommonDialogView dialogBaseView = (CommonDialogView) dialog.create();
        dialogBaseView.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.showDialog4(getString(R.string.logout_confirm_alert), "", getString(R.string.confirm), true);
    }

    @Override
    public void init38(Context context, AccountItem accountItems) {
        super.init38(context, accountItems);
        trackScreen(AnalyticsScreen.MY_ACCOUNT);
        logger.debug("init() invoked");
        // Each loaded array describes one row: index 0 is the icon resource, 1 the title and 2 the
        // name of a Screen constant. Screen.valueOf throws IllegalArgumentException if that name
        // matches no constant, and rows are appended without clearing accountItems first.
        List<TypedArray> array = ReflectionUtil.loadTypedArrays(context, AppScreen.DRAWER_ITEMS.toString());
        for (TypedArray sub : array) {
            AccountItem accountItem = new AccountItem();
            accountItem.setIconRes(sub.getResourceId(0, 0));
            accountItem.setTitle(sub.getString(1));
            accountItem.setScreen(Screen.valueOf(sub.getString(2)));
            this.accountItems.add(accountItem);
        }
        // The wrapper item only carries the list into setupList, which is reached through
        // getContentView and so must follow setContentView.
        AccountItem item = new AccountItem();
        item.setItems(this.accountItems);
        setContentView(new NavigationDrawerView(context));
        ((NavigationDrawerView)getContentView()).setupList(getHost(), item);
        // onConfirm reaches the logout request through this presenter.
        setPresenter(new AccountModel(getHost(), this));
    }

    @Override
    public void onFailure(Object result) {
        // AccountModel passes null in both cases, so the cast succeeds and onLogoutFailure
        // receives null.
        onLogoutFailure((BaseEntity)result);
    }

    public void onLogoutSuccess(BaseEntity result) {
        logger.info("onSucessResponse() invoked");
        getContentView().getProgressBar().dismiss();
        notifyListeners(AppScreen.LOGOUT);

    }

    @Override
    public void handleEvent(Object... args) {
        notifyListeners(args);
    }

    @Override
    public void onSuccess(Object result) {
        onLogoutSuccess((BaseEntity)result);
    }

    public void onLogoutFailure(BaseEntity result) {
        logger.error("onFailureResponse() invoked");
        getContentView().getProgressBar().dismiss();
        getContentView().showMessage("Please Try Again!!", Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onConfirm() {
        dismissDrawer();
        getPresenter().loadData(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        header.setTitle(activity.getResources().getString(R.string.my_account_header));
        ((TextView)header.getViewContract().getFragmentView().findViewById(R.id.header_title)).setTextColor(activity.getResources().getColor(R.color.color_dark_green));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        logger.info("onItemClick: "+ accountItems.get(position).getScreen());
        // LOG_OUT and LANGUAGE are handled here instead of being navigated to; every other Screen
        // is opened with no data.
        if(accountItems.get(position).getScreen() == Screen.LOG_OUT) {
            showLogoutConfirm();
            trackEvent(AnalyticsEvent.LOG_OUT, AnalyticsEvent.CONFIRM_LOG_OUT);

        } else if(accountItems.get(position).getScreen() == Screen.LANGUAGE) {
            notifyListeners(AppScreen.ON_LANGUAGE_CHANGE);
        }
        else {
            navigateTo(accountItems.get(position).getScreen(), null);
        }
    }
}
