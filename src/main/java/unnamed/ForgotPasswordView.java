package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talmedex.rbt.R;

/**
 * <h1>ForgorMyPasswordView</h1> The <b>ForgorMyPasswordView</b> is the view
 * of the forgot password screen and overrides the methods
 * init, addHandler, getFragmentView,
 * getData and setData
 */
public class ForgotPasswordView extends CommonFragmentView<LinkCard> {

	/** The member variable 'log' holds the instance of Logger as object */
	private static final Logger log = Logger.getLogger(ForgotPasswordView.class);

	/** The member variable 'view' holds the instance of View as object */
	private View view;

	/**
	 * <h1>ForgorMyPasswordView(Context context)</h1> The
	 * <b>ForgorMyPasswordView</b> is used to create new ForgorMyPasswordView object
	 * with the input parameter context
	 * 
	 * @param context
	 */
	public ForgotPasswordView(Context context) {
		super(context);
	}

	@Override
	protected void onViewReady() {

	}

	/**
	 * <h1>init(Context context, LinkCard request)</h1>
	 * <p>
	 * The method 'init(Context context, LinkCard request)' is used to inflate
	 * the layout of the current view ForgorMyPasswordView
	 * </p>
	 * 
	 * @param context
	 * @param request
	 * 
	 * @return This method returns nothing
	 */
	@Override
	public void init(Context context, LinkCard request) {
		log.debug("init() invoked");
		// view is assigned before super.init runs, because getFragmentView() returns null until
		// then. The null root drops the layout root's params.
		view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.fragment_forgot_password, null);
		((TextInputLayout) view.findViewById(R.id.forgot_pwd_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
		super.init(context, request);
	}

	/**
	 * <h1>addHandler(CommonFragmentContract handler)</h1>
	 * <p>
	 * The method 'addHandler(CommonFragmentContract handler)' is used to add
	 * current presenter and current view interactor as parameter
	 * 'CommonFragmentContract handler'
	 * </p>
	 * 
	 * @param handler
	 * 
	 * @return This method returns nothing
	 */
	@Override
	public void addHandler(CommonFragmentContract handler) {
		log.debug("addHandler() invoked");
		// The handler must implement View.OnClickListener, or this cast throws ClassCastException.
		view.findViewById(R.id.forgot_password_verification_code).setOnClickListener((android.view.View.OnClickListener) handler);

	}

	@Override
	public View getFragmentView() {
		return view;
	}

	/**
	 * Shows the prefix followed by the session number, and disables the field so the number cannot
	 * be edited.
	 */
	@Override
	public void setData(LinkCard request) {
		((EditText)view.findViewById(R.id.forgot_password_mobilenumber)).setText(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE) + request.getTitle());
		((EditText)view.findViewById(R.id.forgot_password_mobilenumber)).setEnabled(false);
	}
	
	@Override
	public LinkCard getData(LinkCard request) {
		log.debug("  getData() invoked");
		
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.forgot_pwd_relative);
		 
		TextInputLayout textInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.forgot_pwd_input_layout);
		EditText editText = (EditText) findViewById(R.id.forgot_password_mobilenumber);
		// Strips the prefix back out before returning the number. replace removes every
		// occurrence, not only the leading one: "P123" with prefix "P" gives "123".
		String msisdn = String.valueOf(((EditText) view.findViewById(R.id.forgot_password_mobilenumber))
				.getText()).replace(getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE),
				"");
		LinkCard linkCard = new LinkCard();
		linkCard.setTitle(msisdn);
		log.info("msisdn1 " + linkCard.getTitle());
		return linkCard;
	}
}
