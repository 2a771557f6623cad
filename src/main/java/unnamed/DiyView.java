package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

/**
 * <h1>DiyView</h1> The <b>DiyView</b> is the view of the DIY (karaoke)
 * screen and overrides the method
 * init8(Context, DiyData)
 */
public class DiyView extends CommonCoordinatorLayoutView<DiyData> {

	/**
	 * The member variable 'log' holds the instance of Logger as object
	 */
	private static final Logger2 log = Logger2.forClass(DiyView.class);

	/**
	 * the instance of WishlistHost activity object.
	 */
	private WishlistHost session;

	/**
	 * 
	 * The member variable 'progressBar' holds the instance of ProgressBar
	 * object
	 */
	private ProgressBar progressBar;

	/**
	 * Drives progressBar from 0 to 500 over 30 seconds; built once in init8 and reused.
	 */
	private ObjectAnimator progressAnimator;

	/**
	 * 
	 * The member variable 'playButton' holds the instance of ImageView object
	 */
	private ImageView playButton;

	private ImageView pauseButton;

	private CheckBox termsCheckBox;

	private WebView termsWebView;

	/**
	 * <h1>DiyView</h1>
	 * 
	 * @param context
	 * @param wishlistHost
	 */
	public DiyView(Context context, WishlistHost wishlistHost) {
		// The host is kept in 'session' and read again in setData for the price template.
		super(context);
		this.session = wishlistHost;
		log.debug("DIYViewImpl() invoked");
	}

	@Override
	protected void onViewReady() {
		
	}

	/**
	 * <h1>init8(Context context, DiyData diyData)</h1>
	 * <p>
	 * The method 'init8(Context context, DiyData diyData)' is used to set up
	 * the views of the current view DiyView
	 * </p>
	 * 
	 * @param context
	 * @param diyData
	 * 
	 * @return This method returns nothing
	 */

	@Override
	public void init8(Context context, DiyData diyData) {
		// The context must be a MainActivity, or the cast below throws ClassCastException.
		// ADJUST_PAN pans the window so the focused field stays above the keyboard instead of
		// resizing the layout.
		log.debug("init() invoked");
		super.init8(context, diyData);

		((MainActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		progressBar = (ProgressBar) getFragmentView().findViewById(R.id.progressBar);

		// prepare the progress animation
		progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 500);
		// Linear over 500 steps in 30000 ms, which is one progress step every 60 ms.
		progressAnimator.setDuration(30000);
		progressAnimator.setInterpolator(new LinearInterpolator());

		TextInputLayout textInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.diy_text_input_layout);
		textInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);

		getLayoutHeaderView().setText(R.string.karaoke_header);
		setHeaderImage(R.drawable.karoake_header);

		playButton = (ImageView) getFragmentView().findViewById(R.id.diy_play);
		pauseButton = (ImageView) getFragmentView().findViewById(R.id.diy_pause);

		termsCheckBox = (CheckBox) getFragmentView().findViewById(R.id.diy_terms_and_conditions_checkbox);
		termsWebView = (WebView) getFragmentView().findViewById(R.id.terms_and_conditions_webview);
		// Cancel and play start hidden; INVISIBLE keeps their space in the layout.
		getFragmentView().findViewById(R.id.diy_cancel).setVisibility(View.INVISIBLE);

		playButton.setVisibility(View.INVISIBLE);

		setupControls();
	}

	/**
	 * <h1>addHandler4(CommonFragmentContract handler)</h1>
	 * <p>
	 * The method 'addHandler4(CommonFragmentContract handler)' is used to add
	 * current presenter and current view interactor as parameter
	 * 'CommonFragmentContract handler'
	 * </p>
	 * 
	 * @param handler
	 * 
	 * @return This method returns nothing
	 */

	@Override
	public void addHandler4(CommonFragmentContract handler) {
		// The handler must also implement View.OnClickListener, or each cast throws
		// ClassCastException. All these buttons share one listener, which has to tell them apart
		// by view id.
		super.addHandler4(handler);
		getFragmentView().findViewById(R.id.response_layout_ok_button).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.record_button).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.diy_terms_and_conditions_text).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.diy_play).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.diy_pause).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.close_terms_and_condition).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.diy_cancel).setOnClickListener((View.OnClickListener) handler);
		getFragmentView().findViewById(R.id.diy_upload).setOnClickListener((View.OnClickListener) handler);

		((CheckBox) getFragmentView().findViewById(R.id.diy_terms_and_conditions_checkbox))
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking restores the normal drawable set after a terms error in getData.
				// Unchecking leaves the drawable unchanged.
				if (isChecked) {
					termsCheckBox.setButtonDrawable(
							context.getResources().getDrawable(R.drawable.diy_checkbox_drawable));
				}

			}
		});
	}

	/**
	 * <h1>getData()</h1>
	 * <p>
	 * The method 'getData()' is used to fetch the input parameters for making
	 * API requests.
	 * </p>
	 * 
	 * @param data
	 * 
	 * @return the DiyData holding the tone name, or null when the input is not valid
	 */
	@Override
	public DiyData getData(DiyData data) {
		// Returns the same data object, with the tone name set, only when the name is not blank
		// and the terms box is checked; otherwise returns null. A whitespace-only name counts as
		// empty, but a valid name is stored untrimmed.
		log.debug("getData() invoked");
		RelativeLayout relativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.diy_relative_layout);
		TextInputLayout textInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.diy_text_input_layout);
		EditText editText = (EditText) getFragmentView().findViewById(R.id.diy_tone_name);
		String diyToneName = String.valueOf(editText.getText());

		if (diyToneName.trim().length() != 0
				&& ((CheckBox) getFragmentView().findViewById(R.id.diy_terms_and_conditions_checkbox)).isChecked()) {
			setErrorState(false, editText, relativeLayout,
					getResources().getString(R.string.EMPTY_MSG), textInputLayout);
			data.setToneName(diyToneName);
			relativeLayout.setBackgroundResource(R.drawable.lite_edit_text_bg);
			return data;
		} else {
			if (diyToneName.trim().length() == 0) {
				setErrorState(true, editText, relativeLayout,
						getResources().getString(R.string.EMPTY_MSG), textInputLayout);
			}
			// A separate if rather than else-if, so both the name error and the terms error can
			// show at once.
			if (!termsCheckBox.isChecked()) {
				termsCheckBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.diy_error_drawable));
				showErrorMessage2(getResources().getString(R.string.EMPTY_MSG));
			}
			return null;
		}
	}

	/**
	 * <h1>showErrorMessage2(String msg)</h1>
	 * <p>
	 * The method 'showErrorMessage2(String msg)' is used to enable error
	 * message text view and set the error message.
	 * </p>
	 * 
	 * @param msg
	 * 
	 * @return This method returns nothing.
	 */
	protected void showErrorMessage2(String msg) {
		log.debug("showErrorMessage() invoked");
		findViewById(R.id.error_msg_text_view).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.error_msg_text_view)).setText(msg);
	}

	/**
	 * <h1>updateRecordingStatus2(boolean value)</h1>
	 * <p>
	 * The method 'updateRecordingStatus2(boolean value)' only logs the
	 * recording status.
	 * </p>
	 * 
	 * @param value
	 * 
	 * @return This method returns nothing.
	 */
	public void updateRecordingStatus(boolean value) {
		log.debug("updateRecordingStatus() invoked : " + value);
	}

	/**
	 * <h1>toggleView2(boolean value, boolean successWait, String msg)</h1>
	 * <p>
	 * The method 'toggleView2(boolean value, boolean successWait, String msg)' is
	 * used to toggle the DIY view during response message.
	 * </p>
	 * 
	 * @param value
	 * @param successWait
	 * @param msg
	 * 
	 * @return This method returns nothing.
	 */
	void showResponse(boolean value, boolean successWait, String msg) {
		// value true hides the form and shows the result area; successWait then picks the success
		// or failure panel, and msg goes into that panel. value false restores the form.
		log.debug("toggleView() invoked");
		if (value) {
			getFragmentView().findViewById(R.id.diy_fragment_view).setVisibility(View.GONE);
			getFragmentView().findViewById(R.id.failure_result_layout).setVisibility(View.VISIBLE);
			if (successWait) {
				getFragmentView().findViewById(R.id.success_layout).setVisibility(View.VISIBLE);
				getFragmentView().findViewById(R.id.failure_layout).setVisibility(View.GONE);
				((TextView) getFragmentView().findViewById(R.id.success_text)).setText(msg);
			} else {
				getFragmentView().findViewById(R.id.success_layout).setVisibility(View.GONE);
				getFragmentView().findViewById(R.id.failure_layout).setVisibility(View.VISIBLE);
				((TextView) getFragmentView().findViewById(R.id.failure_text)).setText(msg);
			}
		} else {
			getFragmentView().findViewById(R.id.diy_fragment_view).setVisibility(View.VISIBLE);
			getFragmentView().findViewById(R.id.failure_result_layout).setVisibility(View.GONE);
		}
	}

	/**
	 * <h1>setPlayingState(boolean isPlaying)</h1>
	 * <p>
	 * The method 'setPlayingState(boolean isPlaying)' switches the play and
	 * pause buttons. When isPlaying flag is true, we are showing Pause
	 * button, otherwise Play button is showed.
	 * </p>
	 * 
	 * @param isPlaying
	 */
	public void setPlayingState(boolean isPlaying) {
		// GONE rather than INVISIBLE, so the hidden button gives up its space.
		if (isPlaying) {
			pauseButton.setVisibility(View.VISIBLE);
			playButton.setVisibility(View.GONE);
		} else {
			pauseButton.setVisibility(View.GONE);
			playButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * <h1>stopProgressAnimation()</h1>
	 * <p>
	 * The method 'stopProgressAnimation()' cancels the progress bar animation.
	 * </p>
	 * 
	 * @return This method does not return anything
	 */

	void stopProgressAnimation() {
		// Cancelling leaves the bar at its current progress; resetProgress returns it to 0.
		progressAnimator.cancel();
	}

	/**
	 * <h1>startProgressAnimation()</h1>
	 * <p>
	 * The method 'startProgressAnimation()' starts the progressbar animation.
	 * </p>
	 * 
	 * @return This method does not return anything
	 */
	void startProgressAnimation() {
		// The start value is fixed at 0, so each start animates from 0 regardless of the bar's
		// current progress.
		progressAnimator.start();
	}

	/**
	 * <h1>resetProgress()</h1>
	 * <p>
	 * The method 'resetProgress()' reset the progressbar into it's initial
	 * state
	 * </p>
	 * 
	 * @return This method does not return anything
	 */

	void resetProgress() {
		progressBar.setProgress(0);
	}

	@Override
	protected int getBodyLayoutId() {
		return R.layout.fragment_diy;
	}

	/**
	 * <h1>setData(DiyData data)</h1>
	 * <p>
	 * The method 'setData(DiyData data)' is used to show the DIY price
	 * of the requested service.
	 * </p>
	 * 
	 * @param data
	 * 
	 * @return This method returns nothing.
	 */
	@Override
	public void setData(DiyData data) {
		// The DIY_PRICE text has a "$price$" placeholder that is replaced by the integer part of
		// the price: "5.75" shows as "5". An empty or non-numeric price throws
		// NumberFormatException.
		log.debug("setData() invoked");

		getFragmentView().findViewById(R.id.progress_loader_button).setVisibility(View.INVISIBLE);
		String diyPrice = session.getSession().getUserSettings().hasValue("DIY_PRICE");
		session.getSession().getUserSettings().hasValue("VALIDITY");
		diyPrice = diyPrice.replace("$price$", String.valueOf((int) Double.parseDouble(data.getPrice())));
		log.debug(
				" --------------------------------- : " + session.getSession().getUserSettings().hasValue("DIY_PRICE"));
		log.debug(" --------------------------------- : " + diyPrice);
		
		
		
		int price = (int) Double.parseDouble(data.getPrice());
		// For a price of 0, everything from the first "/" onward is removed: "A/B" becomes "A". If
		// the text has no "/", indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		if(0 == price){
			// a free tone drops everything from the "/" on
			int validity = diyPrice.indexOf("/");
			int len=diyPrice.length();
			String str=diyPrice.substring(validity, len);
			diyPrice = diyPrice.replace(str, "");
		}

		((TextView) getFragmentView().findViewById(R.id.diy_price)).setText(diyPrice);
	}

	/**
	 * Shows the terms container. Overview mode with a wide viewport fits the page to the screen
	 * width. A plain WebViewClient keeps link navigation inside this WebView. Pinch zoom is
	 * enabled, but the on-screen zoom buttons are hidden.
	 */
	void setUpWebView(String url) {
		log.debug("setUpWeView() invoked");
		getFragmentView().findViewById(R.id.diy_terms_and_conditions_fragment).setVisibility(View.VISIBLE);
		termsWebView.getSettings().setJavaScriptEnabled(true);
		termsWebView.getSettings().setLoadWithOverviewMode(true);
		termsWebView.getSettings().setUseWideViewPort(true);
		termsWebView.setWebViewClient(new WebViewClient());
		termsWebView.loadUrl(url);
		termsWebView.getSettings().setBuiltInZoomControls(true);
		termsWebView.getSettings().setDisplayZoomControls(false);
	}
}
