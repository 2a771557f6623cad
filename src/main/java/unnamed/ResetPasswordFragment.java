/*
 * Drives the reset-password screen. init builds its view and a ResetPasswordModel that reports
 * back to this fragment. A click either asks for a new code or sends the entered code and
 * password. The callbacks then route on the answer's feature: SIGN_IN means the reset itself ran,
 * and any other feature means a resend.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.R;

/**
 * Screen.RESET_PASSWORD: the code sent by SMS and the new password twice; the code can be sent again. A reset
 * password leads to the confirmation (SUCCESS_CONFIRMATION), which leads to sign-in.
 * Its data: note = the code's token (secToc) from the forgot-password step.
 */
public class ResetPasswordFragment extends BaseFragment<PromoItem> implements View.OnClickListener, Callback<PromoItem> {

    private static final Logger2 LOG = Logger2.forClass(ResetPasswordFragment.class);

    @Override
    public void init(Context context, PromoItem item) {
        super.init(context, item);
        setView(new ResetPasswordView(context, getHost()));
        setModel(new ResetPasswordModel(getHost(), this));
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
        if (view.getId() == R.id.resendOTP) {
            showProgress();
            getModel().submit(getData());
            return;
        }
        // A null from the view means its input was not accepted, so nothing is sent. The token
        // kept in this screen's data is copied onto the entered item, so the model gets the token
        // together with the entered code and password.
        PromoItem entered = getViewContract().getData(null);
        if (entered != null) {
            entered.setNote(getData().getNote());
            showProgress();
            getModel().requestData(entered);
        }
    }

    @Override
    public void onSuccess(PromoItem answer) {
        dismissProgress();
        if (answer.getFeature() == AppScreen.SIGN_IN) {
            BannerItem done = new BannerItem();
            done.setFeature(AppScreen.SIGN_IN);
            done.setDescription(answer.getDescription());
            navigateTo(Screen.SUCCESS_CONFIRMATION, done);
        } else {
            // A resend's answer carries the new token as its note, and it replaces the stored one,
            // so the next reset is sent the token of the code just sent.
            getData().setNote(answer.getNote());
            ToastHelper.showToast(getViewContract(), answer.getDescription(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(PromoItem answer) {
        dismissProgress();
        // Only a failed reset shows its message inline on the view; a failed resend shows a toast
        // like a successful one.
        if (answer.getFeature() == AppScreen.SIGN_IN) {
            ((ResetPasswordView) getViewContract()).showError(answer.getDescription());
        } else {
            ToastHelper.showToast(getViewContract(), answer.getDescription(), Toast.LENGTH_SHORT);
        }
    }
}
