/*
 * Runs the sign-in screen. init shows a SignInView prefilled with the session number and creates a
 * SignInModel with this presenter as its Callback. A confirm click or the keyboard Done action
 * reads the password from the view, adds the Firebase token and starts the check. Success
 * navigates to the splash screen, failure shows the reply text as a field error, and both post
 * their work with runOnUiThread.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.firebase.iid.FirebaseInstanceId;

public class SignInPresenter extends BaseFragment<LinkCard> implements View.OnClickListener, TextView.OnEditorActionListener, Callback {

    private static final Logger log = Logger.getLogger(SignInPresenter.class);

    @Override
    public void init(Context ctx, LinkCard data) {
        super.init(ctx, data);
        log.debug("init() invoked");
        setAnalyticsScreen(AnalyticsScreen.SIGN_IN);
        setView(new SignInView(ctx, getHost()));
        setModel(new SignInModel(getHost(), this));
        LinkCard linkCard = new LinkCard();
        linkCard.setTitle(getHost().getSession().getUserSettings().getMsisdn());
        getPageView().setData(linkCard);
    }

    public void openSplashScreen(LinkCard data) {
        MainActivity activity = (MainActivity) SignInPresenter.this.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                navigate(new Object[] { AppScreen.SPLASH_SCREEN });
            }
        });
    }

    @Override
    public void onSuccess(Object i) {
        openSplashScreen((LinkCard) i);
    }

    public void showSignInError(LinkCard data) {
        MainActivity activity = (MainActivity) SignInPresenter.this.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses the progress shown by signIn before putting the reply text on the
                // password field.
                getPageView().getProgressBar().dismiss();
                ((SignInView) getPageView()).showError(data);
            }
        });
    }

    @Override
    public void onFailure(Object i) {
        showSignInError((LinkCard) i);
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    private void signIn() {
        // getData returns null when the password is blank, after it has already shown the error,
        // so nothing is sent in that case.
        LinkCard linkCard = (LinkCard) getPageView().getData((LinkCard) null);
        if (linkCard != null) {
            log.info("MSISDN: " + linkCard.getTitle());
            getPageView().getProgressBar().showWithCount(1);

            if (FirebaseInstanceId.getInstance() != null) {
                String token = FirebaseInstanceId.getInstance().getToken();
                log.info("Refreshed token: " + token);
                // The token travels in imageUrl, which SignInModel sends as the notification
                // tracking id. With no Firebase instance it stays unset.
                linkCard.setImageUrl(token);
            }

            getModel().loadData(linkCard);

        }
    }

    @Override
    public void onClick(View v) {
        log.debug("onClick() invoked");
        // SignInView registers only the confirm button and the forgot-password link for clicks, so
        // the else branch is the confirm button.
        if (v.getId() == R.id.signin_forgot_password) {
            openScreen(Screen.FORGOT_PASSWORD,null);
        } else {
            logEvent(AnalyticsEvent.SIGN_IN,AnalyticsEvent.SIGN_IN_CONFIRMATION);
            signIn();
        }
    }


    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected boolean showsProgress() {
        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            signIn();
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
