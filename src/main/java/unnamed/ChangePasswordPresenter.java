/*
 * Change-password screen: init7 adds the ChangePasswordFragment view and ChangePasswordModel, and
 * for Arabic switches the three password fields to right-to-left. Tapping the change button takes
 * checked data from the view, resets field backgrounds, tags the data as CHANGE_PASSWORD, shows
 * progress and asks the model. Model results are moved to the UI thread, where progress is
 * dismissed and either a success alert or the error text from the response is shown; the alert's
 * OK button goes back.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class ChangePasswordPresenter extends ToolbarFragment<ChangePasswordData> implements View.OnClickListener, Callback {
    private static final Logger logger = Logger.getLogger(ChangePasswordPresenter.class);

    @Override
    public void init7(Context context, ChangePasswordData data) {
        super.init7(context, data);
        setAnalyticsScreen(AnalyticsScreen.CHANGE_PASSWORD);
        logger.debug("init() invoked");
        addView(new ChangePasswordFragment(context, getHost()));
        addModel(new ChangePasswordModel(getHost(), this));
        // Only the Arabic setting changes text direction; otherwise the fields keep their default
        // direction.
        if (getHost().getSession().getSettings().getLanguage() == Language.ARABIC) {
            getContentView().getFragmentView().findViewById(R.id.change_password_edit_text1).setTextDirection(View.TEXT_DIRECTION_RTL);
            getContentView().getFragmentView().findViewById(R.id.change_password_edit_text2).setTextDirection(View.TEXT_DIRECTION_RTL);
            getContentView().getFragmentView().findViewById(R.id.change_password_edit_text3).setTextDirection(View.TEXT_DIRECTION_RTL);
        }

    }

    @Override
    public void onFailure(Object object) {
        showFailure((ChangePasswordData) object);
    }

    @Override
    public void onSuccess(Object object) {
        showSuccess((ChangePasswordData) object);
    }

    public void showSuccess(final ChangePasswordData data) {
        logger.info("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            public void run() {
                getContentView().getProgressBar().dismiss();
                ((ChangePasswordFragment) getContentView()).showSuccessAlert();
            }
        });
    }

    public void showFailure(final ChangePasswordData data) {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            public void run() {
                // The failure message is the response title the model stored in the description.
                getContentView().getProgressBar().dismiss();
                ((ChangePasswordFragment) getContentView()).showPasswordError(data.getDescription());
            }
        });
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public boolean isFooterEnabled() {
        return false;
    }

    @Override
    public Presenter<ChangePasswordData> getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        logger.debug("onClick() invoked");
        if (v.getId() == R.id.change_password_button) {
            // A null result means the view rejected the input, so nothing is sent and no progress
            // is shown.
            ChangePasswordData data = getContentView().getData(null);
            if (data != null) {
                // Password values are masked so they never reach the log
                logger.info("VERIFICATIONCODE: ****" + "NEWPASSWORD: ****" + "CONFIRMPASSWORD: ****");
                ((ChangePasswordFragment) getContentView()).resetBackgrounds();
                // The model ignores data whose feature is not CHANGE_PASSWORD, so this must be set
                // before getData.
                data.setFeature(AppScreen.CHANGE_PASSWORD);
                // Dismissed by showSuccess or showFailure once the model answers.
                getContentView().getProgressBar().showWithCount(1);
                getModel().getData(data);
            }
        } else if (v.getId() == R.id.change_password_success_ok) {
            ((MainActivity) activity).onBackPressed();
        }
    }
}
