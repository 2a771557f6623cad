package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;

/**
 * <h1>ForgorMyPasswordFragmentImpl</h1> The <b>ForgorMyPasswordFragmentImpl</b>
 * is extends the
 * {@link BaseFragment} and implements the
 * {@link View.OnClickListener}, overrides the methods
 * init, isHeaderEnabled, isFooterEnabled,
 * isSwipeEnabled, isAnimated,
 * {@link View.OnClickListener#onClick(View)} and getViewContract
 */
public class ForgotPasswordFragment extends BaseFragment<LinkCard> implements View.OnClickListener, Callback<LinkCard> {

	/** The member variable 'log' holds the instance of Logger as object */
	private static final Logger log = Logger.getLogger(ForgotPasswordFragment.class);

	/**
	 * <h1>init(Context context, LinkCard request)</h1> The <b>init</b> is used to
	 * add contract for ForgorMyPasswordView and contract for the
	 * ForgorMyPasswordModel.
	 * 
	 * @param context
	 * 
	 * @return This method returns nothing.
	 */
	@Override
	public void init(Context context, LinkCard request) {
		// Pre-fills the view with the session's MSISDN. The view adds the prefix and disables
		// editing.
		super.init(context, request);
		log.debug("init() invoked");

		setScreen(AnalyticsScreen.FORGOT_PASSWORD_GET_OTP);
		addView(new ForgotPasswordView(context));
		addPresenter(new ForgotPasswordModel(getHost(), this));
		LinkCard linkCard = new LinkCard();
		linkCard.setTitle(getHost().getSession().getUserSettings().getMsisdn());
		getViewContract().setData(linkCard);

	}

	/**
	 * <h1>isHeaderEnabled()</h1> The method 'isHeaderEnabled()' is used to enable the
	 * header bar for ForgorMyPasswordFragmentImpl.
	 * 
	 * @return boolean This method returns a boolean value
	 */
	@Override
	protected boolean isHeaderEnabled() {
		return true;
	}

	/**
	 * <h1>isFooterEnabled()</h1> The method 'isFooterEnabled()' is used to disable
	 * the footer bar for ForgorMyPasswordFragmentImpl.
	 * 
	 * @return boolean This method returns a boolean value
	 */
	@Override
	public boolean isFooterEnabled() {
		return false;
	}

	/**
	 * <h1>getViewContract()</h1> The method 'getViewContract()' returns the
	 * view contract of this fragment.
	 * 
	 * @return This method returns the instance of FragmentViewContract
	 */
	@Override
	public FragmentViewContract<LinkCard> getViewContract() {

		return super.getViewContract();

	}

	/**
	 * <h1>isSwipeEnabled()</h1> The method 'isSwipeEnabled()' is used to disable the
	 * navigation drawer.
	 * 
	 * @return boolean This method returns a boolean value
	 */
	@Override
	public boolean isSwipeEnabled() {
		return false;
	}

	/**
	 * <h1>isAnimated()</h1> The method 'isAnimated()' is used to enable the screen
	 * view animation part.
	 * 
	 * @return boolean This method returns a boolean value
	 */
	@Override
	public boolean isAnimated() {
		return true;
	}

	/**
	 * <h1>onClick(View v)</h1> The method 'onClick(View v)' is used to start
	 * progress bar and fetch the input parameters through
	 * getViewContract().getData for making API request.
	 * 
	 * @param v
	 * 
	 * @return This method returns nothing
	 */
	@Override
	public void onClick(View v) {
		log.debug("onClick() invoked");
		// The view ignores its argument and always returns a new LinkCard, so this is never null.
		LinkCard linkCard = getViewContract().getData(null);
		log.info("MSISDN: " + linkCard.getTitle());
		// The progress bar is shown before the request and dismissed in both onSuccess and
		// onFailure.
		getViewContract().getProgressBar().showWithCount(1);
		getPresenter().loadData(linkCard );
	}

	/**
	 * <h1>onSuccess(LinkCard linkCard)</h1> The method
	 * 'onSuccess(LinkCard linkCard)' is used fetch the success response
	 * from the backend implemented api service
	 * 
	 * @param linkCard
	 * 
	 * @return This method returns nothing
	 */
	@Override
	public void onSuccess(final LinkCard linkCard) {

		// headerViewId must be a MainActivity. UI work is posted with runOnUiThread, so this
		// callback can run on any thread.
		MainActivity mainActivity = (MainActivity) headerViewId;
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getViewContract().getProgressBar().dismiss();
				PromoItem promoData=new PromoItem();
				// The url of the card, taken from the OTP response value, travels to the reset
				// screen as the note of a PromoItem.
				promoData.setNote(linkCard.getUrl());
				navigateTo(Screen.RESET_PASSWORD, promoData);
			}
		});

	}
	
	/**
	 * <h1>onFailure(LinkCard linkCard)</h1> The method
	 * 'onFailure(LinkCard linkCard)' is used fetch the failure response from
	 * the backend implemented api service
	 * 
	 * @param linkCard
	 * 
	 * @return This method returns nothing
	 */
	@Override
	public void onFailure(final LinkCard linkCard) {

		MainActivity mainActivity = (MainActivity) headerViewId;
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getViewContract().getProgressBar().dismiss();
				// The description holds the title of the failed response.
				ToastHelper.showToast(getViewContract(), linkCard.getDescription(), Toast.LENGTH_SHORT);
			}
		});

	}

}
