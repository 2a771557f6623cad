/*
 * Runs the mobile-number check screen: it reads the number from MobileNumberView, sends it through
 * SubscriberValidationModel, and routes to registration or sign-in according to the result. The
 * login button and the keyboard's Done action both go through onClick. Model results come back
 * through Callback and are applied on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;

public class SubscriberValidationFragment extends BaseFragment<LinkCard> implements View.OnClickListener, TextView.OnEditorActionListener, Callback {

	private static final Logger LOG = Logger.getLogger(SubscriberValidationFragment.class );

	public void init(Context context, LinkCard item) {
		super.init(context, item);
		trackScreen(AnalyticsScreen.SUBSCRIBER_VALIDATION);
		LOG.debug("init() invoked");
		setView(new MobileNumberView(context));
		setModel(new SubscriberValidationModel(this, getHost()));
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
		return true;
	}

	@Override
	public void onClick(View view) {
		LOG.debug("onClick() invoked");
		// A null card means the view has already shown a validation error, so nothing is sent.
		LinkCard linkCard = getView().getData(null);
		if(linkCard != null){
			LOG.info("MSISDN: "+linkCard.getTitle());
			((MobileNumberView)getView()).clearInput();
			getModel().requestData(linkCard);
			getView().getProgressBar().showWithCount(1);
		}
	}

	public void onValidationSuccess(final LinkCard data) {
		((MainActivity)activity).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getView().getProgressBar().dismiss();
				// The model sets the feature to ACCOUNT_REGISTER or SIGN_IN; any feature other
				// than ACCOUNT_REGISTER leads to sign-in.
				if (data.getFeature().equals(AppScreen.ACCOUNT_REGISTER)) {
					replaceFragment(Screen.ACCOUNT_REGISTER, null);
				}else {
					replaceFragment(Screen.SIGN_IN, null);
				}
			}
		});
	}

	@Override
	public void onFailure(Object result) {
		onValidationFailure((LinkCard) result);
	}

	public void onValidationFailure(final LinkCard data) {
		((MainActivity)activity).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getView().getProgressBar().dismiss();
				((MobileNumberView)getView()).showError(data.getDescription());
			}
		});
	}

	@Override
	public void onSuccess(Object result) {
		onValidationSuccess((LinkCard) result);
	}

	@Override
	public FragmentViewContract<LinkCard> getView() {
		return super.getView();
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		// The Done key reuses the button path, and onClick never reads its view argument, so
		// passing null works. Returning false leaves the event unconsumed.
		if(i == EditorInfo.IME_ACTION_DONE){
			onClick(null);
		}
		return false;
	}
}
