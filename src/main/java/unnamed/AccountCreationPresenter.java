/*
 * Runs the account-creation screen. On initialize it attaches the form view and an
 * AccountRegisterModel that reports back to this object, fills the data with the session's MSISDN
 * and pushes it to the view. A click reads the form back; if the view returns data, it logs an
 * analytics event, shows progress and passes the data to setRequest. The model answers through
 * onSuccess or onFailure. Each hops to the UI thread through the MainActivity context, dismisses
 * the progress bar, and then either opens the register screen or shows a toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;

public class AccountCreationPresenter extends BaseFragment<AccountData> implements View.OnClickListener, Callback {

    private static final Logger2 logger = Logger2.forClass(AccountCreationPresenter.class);

    public void initialize(Context context, AccountData data) {
        super.initialize(context, data);
        setScreen(AnalyticsScreen.ACCOUNT_CREATION);
        logger.debug("init() invoked");
        setView(new CreateMyAccountFragment(context, getHost()));
        setModel(new AccountRegisterModel(getHost(), this));
        AccountData accountData = getData();
        // Copies the session user's MSISDN into the screen data before it reaches the view, so the
        // form opens with that number filled in.
        accountData.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        getViewContract().setData(accountData);
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public FragmentViewContract<AccountData> getViewContract() {
        return super.getViewContract();
    }

    @Override
    public boolean isTabbed() {
        return false;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onClick(View v) {
        logger.debug("onClick() invoked");
        // A null result means the view did not yield form data, and then nothing is tracked or
        // sent.
        AccountData data = (AccountData) getViewContract().getData(null);
        if (data != null) {
            trackEvent(AnalyticsEvent.ACCOUNT_CREATION, AnalyticsEvent.CREATE_MY_ACCOUNT);
            logger.info("MSISDN: " + data.getMsisdn());
            logger.info("NAME: " + data.getName());
            logger.info("EMAIL: " + data.getEmail());
            // Progress is shown before the request goes out, and each callback path dismisses it.
            getViewContract().getProgressBar().setProgress(1);
            getPresenter().setRequest(data);
        }
    }

    /**
     * May be called off the UI thread, so view work is posted through the context, which must be a
     * MainActivity or the cast throws ClassCastException.
     */
    public void onSuccess(AccountData data) {
        AccountData accountData = data;
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().validate(accountData);
                getViewContract().getProgressBar().dismiss();
                // Maps the result onto the banner item the register screen receives: image URL
                // holds the token, link URL the password, subtitle the MSISDN and description the
                // server text.
                BannerItem item = new BannerItem();
                item.setImageUrl(accountData.getToken());
                item.setLinkUrl(accountData.getPassword());
                item.setSubtitle(accountData.getMsisdn());
                item.setDescription(accountData.getDescription());
                navigateTo(Screen.REGISTER, item);

            }
        });

    }

    @Override
    public void onFailure(Object data) {
        // The untyped Callback entry points cast to AccountData; any other type throws
        // ClassCastException.
        onFailure((AccountData) data);
    }

    @Override
    public void onSuccess(Object data) {
        onSuccess((AccountData) data);
    }

    public void onFailure(AccountData data) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                ToastHelper.showToast(getViewContract(), data.getDescription(), Toast.LENGTH_SHORT);
            }
        });

    }
}
