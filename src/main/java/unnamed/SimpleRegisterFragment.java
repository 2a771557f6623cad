/*
 * Drives the registration one-time-password screen. init records the ACCOUNT_CREATION screen,
 * builds the view and a RegisterOtpModel that reports back here, and fills the view from this
 * screen's data. A click either asks for a resend or, when the view accepts the input, sends a
 * check. The callbacks route on the answer's feature: CREATE_ACCOUNT means the code check, and
 * anything else means a resend.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.R;

/**
 * Screen.REGISTER, after the account was created: the subscriber enters the one-time password sent by SMS;
 * once it is checked, the confirmation (SUCCESS_CONFIRMATION, feature CREATE_ACCOUNT) signs them in with the password.
 * Its data: imageUrl = the registration's token (secToc), linkUrl = the password, description = the server's message.
 */
public class SimpleRegisterFragment extends BaseFragment<BannerItem> implements View.OnClickListener, Callback<BannerItem> {

    private static final Logger2 LOG = Logger2.forClass(SimpleRegisterFragment.class);

    @Override
    public void init(Context context, BannerItem item) {
        super.init(context, item);
        trackScreen(AnalyticsScreen.ACCOUNT_CREATION);
        setView(new RegisterOtpView(context));
        setModel(new RegisterOtpModel(getHost(), this));
        getViewContract().setData(getData());
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected boolean isFooterEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        LOG.debug("onClick() invoked");
        if (view.getId() == R.id.register_otp_resend) {
            showProgress();
            getModel().submit(getData());
        } else if (getViewContract().getData(getData()) != null) {
            showProgress();
            getModel().requestData(getData());
        }
    }

    @Override
    public void onSuccess(BannerItem answer) {
        dismissProgress();
        if (answer.getFeature() == AppScreen.CREATE_ACCOUNT) {
            BannerItem created = new BannerItem();
            created.setFeature(AppScreen.CREATE_ACCOUNT);
            created.setDescription(answer.getDescription());
            // The password is carried over from this screen's data so the confirmation screen has
            // it.
            created.setLinkUrl(getData().getLinkUrl());
            navigateTo(Screen.SUCCESS_CONFIRMATION, created);
        } else {
            // Stores the answer's imageUrl in the token slot of this screen's data, so the next
            // check is sent the newer token.
            getData().setImageUrl(answer.getImageUrl());
            ToastHelper.showToast(getViewContract(), answer.getDescription(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(BannerItem answer) {
        dismissProgress();
        if (answer.getFeature() == AppScreen.CREATE_ACCOUNT) {
            ((RegisterOtpView) getViewContract()).showError(answer.getDescription());
        } else {
            ToastHelper.showToast(getViewContract(), answer.getDescription(), Toast.LENGTH_SHORT);
        }
    }
}
