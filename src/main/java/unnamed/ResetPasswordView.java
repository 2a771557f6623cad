/*
 * Collects a verification code and a new password typed twice, checks them, and packs them into a
 * PromoItem for the caller. init inflates the layout and looks up the three text fields, their
 * wrapper layouts and their floating-label layouts, so it has to run before setData, getData,
 * addHandler or showError, which all touch those fields. getData marks each field's state through
 * setFieldState. It returns null when the input is rejected, or a new PromoItem holding the code
 * and both password entries. addHandler sends the reset and resend clicks to one shared handler.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talmedex.rbt.R;

public class ResetPasswordView extends CommonFragmentView<PromoItem> {
    private static final Logger2 log = Logger2.forClass(ResetPasswordView.class);
    /**
     * These package-private view fields stay null until init has run.
     */
    EditText verificationCodeField, newPasswordField, confirmPasswordField;
    RelativeLayout codeLayout, passwordLayout, confirmLayout;
    TextInputLayout codeInputLayout, passwordInputLayout, confirmInputLayout;
    private View rootView;
    private WishlistHost appContext;


    public ResetPasswordView(Context context, WishlistHost appContext) {
        super(context);
        this.appContext = appContext;

    }

    @Override
    protected void reset() {

    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public void setData(PromoItem dataItem) {
        // Only the code field is filled in; both password fields keep whatever they already hold.
        verificationCodeField.setText(dataItem.getCode());
    }

    /**
     * The item passed in is never returned as it is: it is either swapped for a fresh PromoItem or
     * set to null. Callers must therefore treat null as a failed check.
     */
    @Override
    public PromoItem getData(PromoItem dataItem) {
        log.debug("getData() invoked");
        String code = String.valueOf(verificationCodeField.getText()),
                newPassword = String.valueOf(newPasswordField.getText()),
                confirmPassword = String.valueOf(confirmPasswordField.getText());

        boolean cancel = false;
        // The branches are tested in order and only the first match runs: all three empty, then
        // code, new password, confirmation, then a mismatch. Text made only of spaces counts as
        // empty because of trim. For example, code "1234", new "abc" and confirmation "" skip the
        // first three branches and land in the confirmation branch.
        if (code.trim().length() == 0 && newPassword.trim().length() == 0 && confirmPassword.trim().length() == 0) {
            setFieldState(true, verificationCodeField, codeLayout, getResources().getString(R.string.EMPTY_MSG), codeInputLayout);
            setFieldState(true, confirmPasswordField, confirmLayout, getResources().getString(R.string.EMPTY_MSG), confirmInputLayout);
            setFieldState(true, newPasswordField, passwordLayout, getResources().getString(R.string.EMPTY_MSG), passwordInputLayout);
            cancel = true;
        } else if (code.trim().length() == 0) {
            setFieldState(false, newPasswordField, passwordLayout, null, passwordInputLayout);
            setFieldState(false, confirmPasswordField, confirmLayout, null, confirmInputLayout);
            setFieldState(true, verificationCodeField, codeLayout, getResources().getString(R.string.EMPTY_MSG), codeInputLayout);
            cancel = true;

        } else if (newPassword.trim().length() == 0) {
            setFieldState(false, confirmPasswordField, confirmLayout, null, confirmInputLayout);
            setFieldState(false, verificationCodeField, codeLayout, getResources().getString(R.string.EMPTY_MSG), codeInputLayout);
            setFieldState(true, newPasswordField, passwordLayout, getResources().getString(R.string.EMPTY_MSG), passwordInputLayout);
            cancel = true;

        } else if (confirmPassword.trim().length() == 0) {
            setFieldState(true, confirmPasswordField, confirmLayout, getResources().getString(R.string.EMPTY_MSG), confirmInputLayout);
            setFieldState(false, newPasswordField, confirmLayout, null, passwordInputLayout);
            setFieldState(false, verificationCodeField, codeLayout, getResources().getString(R.string.EMPTY_MSG), codeInputLayout);
            cancel = true;

        } else if (!newPassword.equals(confirmPassword)) {
            setFieldState(false, verificationCodeField, codeLayout, getResources().getString(R.string.EMPTY_MSG), codeInputLayout);
            setFieldState(true, newPasswordField, passwordLayout, null, passwordInputLayout);
            setFieldState(true, confirmPasswordField, confirmLayout, getResources().getString(R.string.PASSWORD_MISMATCH), confirmInputLayout);
            cancel = true;

        } else {

            setFieldState(false, confirmPasswordField, confirmLayout, null, confirmInputLayout);
            setFieldState(false, newPasswordField, passwordLayout, null, passwordInputLayout);
            setFieldState(false, verificationCodeField, codeLayout, null, codeInputLayout);
            // The new password is stored as the headline and the confirmation as the detail, so
            // readers of this item must take them from those slots.
            dataItem = new PromoItem();
            dataItem.setCode(code);
            dataItem.setHeadline(newPassword);
            dataItem.setDetail(confirmPassword);

        }

        // Every rejecting branch sets cancel, so any failed check ends in a null return.
        if (cancel) {
            dataItem = null;
        }

        return dataItem;
    }

    @Override
    public void init(Context context, PromoItem data) {
        log.debug("init() invoked");
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The layout is inflated with no parent, so its root's XML layout params are not applied
        // here. getFragmentView returns this field, so it has to be set before the lookups below
        // that go through getFragmentView.
        rootView = inflater.inflate(R.layout.fragment_reset, null);
        super.init(context, data);
        codeLayout = (RelativeLayout) findViewById(R.id.reset_relative_layout1);
        passwordLayout = (RelativeLayout) findViewById(R.id.reset_relative_layout2);
        confirmLayout = (RelativeLayout) findViewById(R.id.reset_relative_layout3);

        codeInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.reset_input_layout1);
        passwordInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.reset_input_layout2);
        confirmInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.reset_input_layout3);

        verificationCodeField = (EditText) rootView.findViewById(R.id.reset_verification_code);
        newPasswordField = (EditText) rootView.findViewById(R.id.new_password);
        confirmPasswordField = (EditText) rootView.findViewById(R.id.reset_confirm_password);

        // All three floating labels start with the same success style.
        codeInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
        passwordInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
        confirmInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);


    }

    @Override
    public void addHandler(ClickHandler<PromoItem> handler) {
        log.debug("addHandler() invoked");
        // The cast only works if the handler is also a View.OnClickListener. Both buttons share
        // that one listener, so it has to tell them apart by view id.
        getFragmentView().findViewById(R.id.reset_password_button).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.resendOTP).setOnClickListener((View.OnClickListener) handler);
    }

    /**
     * Shows the given message as an error on the code field only; the two password fields are left
     * as they are.
     */
    void showError(String message) {
        setFieldState(true, verificationCodeField, codeLayout, message, codeInputLayout);
    }

}
