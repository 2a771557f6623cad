/*
 * Confirms a finished account creation or password reset and handles the screen's single button.
 * init tracks an analytics screen chosen by the item's feature, then builds a
 * SuccessConfirmationView and a PasswordValidationModel that reports back here through Callback.
 * For account creation the button submits the item's link URL and the Firebase token through the
 * model; for any other feature it opens sign-in. Model results are posted to the UI thread, where
 * they either move the app to the splash screen or show the error.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.firebase.iid.FirebaseInstanceId;

public class AccountSuccessFragment extends BaseFragment<BannerItem> implements View.OnClickListener, Callback {

	private static final Logger LOG = Logger.getLogger(AccountSuccessFragment.class );
	/**
	 * Any feature other than CREATE_ACCOUNT, including null, is tracked as a forgot-password
	 * success.
	 */
	private void trackSuccess(){
		AnalyticsScreen analyticsScreen;
		if(getData().getFeature() == AppScreen.CREATE_ACCOUNT){
			analyticsScreen = AnalyticsScreen.ACCOUNT_CREATION_SUCCESS;
		}else {
			analyticsScreen = AnalyticsScreen.FORGOT_PASSWORD_SUCCESS;
		}
		trackScreen(analyticsScreen);
	}

	public void init(Context context, BannerItem item) {
		super.init(context, item);
		trackSuccess();
		LOG.debug("init() invoked");
		setView(new SuccessConfirmationView(context));
		setModel(new PasswordValidationModel(getHost(), this));
		getView().setData(getData());
	}

	@Override
	public boolean isLoadingEnabled() {
		return false;
	}

	@Override
	public boolean isBackEnabled() {
		return false;
	}

	@Override
	protected boolean isHeaderEnabled() {
		return true;
	}

	@Override
	public boolean isNested() {
		return true;
	}

	@Override
	public boolean isAutoSelect() {
		return false;
	}

	@Override
	public void onClick(View view) {
		LOG.debug("onClick() invoked");
		if(view.getId() == R.id.go_to_sign_button){
			if(getData().getFeature() == AppScreen.CREATE_ACCOUNT) {
				trackEvent(AnalyticsEvent.ACCOUNT_CREATION, AnalyticsEvent.ACCOUNT_CREATED);
				// Only the link URL and the push token are copied; the model sends them as the
				// password and the notification tracking id.
				final BannerItem userAccount = new BannerItem();
				userAccount.setLinkUrl(getData().getLinkUrl());
				((MainActivity)activity).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showProgress();
					}
				});
				// If the instance is null the footer stays unset, so the request carries no
				// tracking id.
				if(FirebaseInstanceId.getInstance()!= null) {
					userAccount.setFooter(FirebaseInstanceId.getInstance().getToken());
				}
				getModel().requestData(userAccount);
			}else {
				replaceFragment(Screen.SIGN_IN, null);
			}
		}
	}

	public void onValidationSuccess(final BannerItem data) {
		((MainActivity)activity).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				notifyParent2(AppScreen.SPLASH_SCREEN);
			}
		});
	}

	@Override
	public void onFailure(Object result) {
		onValidationFailure((BannerItem) result);
	}

	/**
	 * Dismisses the spinner shown in onClick; the indefinite snackbar keeps the error text on
	 * screen until the user dismisses it.
	 */
	public void onValidationFailure(final BannerItem data) {
		((MainActivity)activity).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getView().getProgressBar().dismiss();
				getView().showMessage(data.getDescription(),Snackbar.LENGTH_INDEFINITE );
			}
		});
	}

	@Override
	public void onSuccess(Object result) {
		onValidationSuccess((BannerItem) result);
	}
}
