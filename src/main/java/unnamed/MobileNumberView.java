/*
 * Builds the mobile-number login form and turns its input into a LinkCard for the fragment. init
 * inflates the layout before super.init. addHandler2 wires the login button and the keyboard
 * action to the handler and keeps the field starting with the prefix string from resources.
 * getData strips that prefix and checks the rest against the resource length limits. It either
 * marks the field with an error and returns null, or returns a LinkCard whose title is the bare
 * number. showError and clearInput let the fragment react to the server's answer.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class MobileNumberView extends CommonFragmentView<LinkCard> {

	private static final Logger LOG = Logger.getLogger(MobileNumberView.class);
	/**
	 * Root of the inflated layout; it is null until init runs, so every lookup in this class needs
	 * init first.
	 */
	private View view;

	public MobileNumberView(Context context) {
		super(context);
	}

	@Override
	protected void clearState() {
	}

	@Override
	public void init(Context context, LinkCard item) {
		LOG.debug("init() invoked");
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.fragment_login,null);
		TextInputLayout input = (TextInputLayout)view.findViewById(R.id.login_input_layout1);
		input.setHintTextAppearance(R.style.FoatingLabel_Success);
		super.init(context, item);
	}

	@Override
	public void addHandler2(CommonFragmentContract handler) {
		LOG.debug("addHandler() invoked");
		((View)view.findViewById(R.id.login_button)).setOnClickListener((View.OnClickListener)handler);
		//mobile Number formatter
		final EditText mobileNumber = (EditText)getFragmentView().findViewById(R.id.mobilenumber);
		mobileNumber.setOnEditorActionListener((TextView.OnEditorActionListener) handler);
		mobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// On gaining focus, a field that lacks the prefix is reset to the prefix alone,
				// which discards what was typed, and the cursor is placed after it.
				if(hasFocus) {
					if (!mobileNumber.getText().toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE))) {
						mobileNumber.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
						Selection.setSelection(mobileNumber.getText(), mobileNumber.getText().length());

					}
				}
			}
	});
		mobileNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s,int start,int before,int count){
			}

			@Override
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit that breaks the prefix resets the field to the prefix alone. That
				// setText fires this watcher again, but the new text starts with the prefix, so
				// the second pass changes nothing.
				if(!s.toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE))) {
					mobileNumber.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
					Selection.setSelection(mobileNumber.getText(), mobileNumber.getText().length());
				}
			}
		});

	}

	@Override
	public void setData(LinkCard data) {

	}

	@Override
	public LinkCard getData(LinkCard value) {
		LOG.debug("getData() invoked");
		RelativeLayout relativeLayoutNum = (RelativeLayout)view.findViewById(R.id.relative_layout);
		TextInputLayout inputLayout = (TextInputLayout)view.findViewById(R.id.login_input_layout1);
		EditText msisdn = (EditText)view.findViewById(R.id.mobilenumber);
		// String.replace removes every occurrence of the prefix, not only the leading one, so the
		// limits below count only what remains.
		String inputString = String.valueOf(((EditText)view.findViewById(R.id.mobilenumber)).getText()).replace(getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE),"");

		// Both limits are resource strings parsed as integers; a non-numeric value throws
		// NumberFormatException here.
		int maxLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MAX_LENGTH));
		int minLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH));

		// The checks run in the order empty, too short, too long, and the first failure shows its
		// message and returns null, which the fragment takes as "do not submit". Only the empty
		// check trims, so spaces still count toward the length limits.
		if (inputString.trim().length() <= 0) {
			updateInputState(true, msisdn, relativeLayoutNum, getResources().getString(R.string.EMPTY_MSG), inputLayout);
			return null;
		}
		if (inputString.length() < minLength) {
			updateInputState(true, msisdn, relativeLayoutNum, getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH_MSG), inputLayout);
			return null;
		}
		if (inputString.length() > maxLength) {
			updateInputState(true, msisdn, relativeLayoutNum, getResources().getString(R.string.MOBILE_NUMBER_MAX_LENGTH_MSG), inputLayout);
			return null;
		}
		updateInputState(false, msisdn, relativeLayoutNum, null, inputLayout);
		LinkCard linkCard = new LinkCard();
		linkCard.setTitle(inputString);
		return linkCard;
	}

	/** Takes the focus off the number and hides the keyboard while the number is checked. */
	public void clearInput() {
		View number = view.findViewById(R.id.mobilenumber);
		number.clearFocus();
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(number.getWindowToken(), 0);
	}

    /**
     * Shows a server error on the same field, and in the same way, as the local length checks.
     */
    public void showError(String error) {
        EditText msisdn = (EditText)view.findViewById(R.id.mobilenumber);
		RelativeLayout linearLayoutNum = (RelativeLayout)view.findViewById(R.id.relative_layout);
		TextInputLayout inputLayout = (TextInputLayout)view.findViewById(R.id.login_input_layout1);
		updateInputState(true, msisdn, linearLayoutNum, error, inputLayout);
	}
	@Override
	public View getFragmentView() {
		return view;
	}
}
