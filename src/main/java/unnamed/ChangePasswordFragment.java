/*
 * Validates the three password fields of a change-password form: it marks each field's error state
 * and returns the entered passwords only when all three are filled and the new and confirm values
 * match. getData is the validation path. addHandler wires the submit and success-close buttons to
 * an external handler and registers this view as focus listener on the three fields. onFocusChange
 * then shrinks the app bar to 56 dp while a field has focus and restores 200 dp otherwise.
 * showPasswordError and showSuccessAlert let a caller flag the current password or swap the form
 * for the success text.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talmedex.rbt.R;

/**
 * Change password screen with input fields for the current, new and confirm password.
 * Shows an error on a field when the entered data is invalid.
 */
public class ChangePasswordFragment extends CommonCoordinatorLayoutView<ChangePasswordData> implements View.OnFocusChangeListener, Presenter<ChangePasswordData> {

    private static final Logger log = Logger.getLogger(ChangePasswordFragment.class);

    private WishlistHost model;

    public ChangePasswordFragment(Context context, WishlistHost model) {
        super(context);
        this.model = model;
    }

    /**
     * Reads and validates the password fields.
     * @return the entered passwords, or null if validation failed
     */
    @Override
    public ChangePasswordData getData(ChangePasswordData data) {
        log.debug("getData() invoked");
        ChangePasswordData serviceInfo = new ChangePasswordData();

        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.change_password_relative_layout1);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.change_password_relative_layout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.change_password_relative_layout3);

        TextInputLayout oldText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout1);
        TextInputLayout newText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout2);
        TextInputLayout confirmText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout3);

        EditText currentPassword = ((EditText) getFragmentView().findViewById(R.id.change_password_edit_text1));
        EditText oldPassword = ((EditText) getFragmentView().findViewById(R.id.change_password_edit_text1));
        EditText newPassword = ((EditText) getFragmentView().findViewById(R.id.change_password_edit_text2));
        EditText confirmPassword = ((EditText) getFragmentView().findViewById(R.id.change_password_edit_text3));

        // String.valueOf turns each Editable into text. The trims below only test for blank input,
        // so the values put into the result keep any leading or trailing spaces, e.g. " abc " is
        // returned as " abc ".
        String oldPass = String.valueOf(currentPassword.getText());
        String newPass = String.valueOf(newPassword.getText());
        String confPass = String.valueOf(confirmPassword.getText());

        // The checks run in order and only the first match applies, so a form with several
        // problems shows just one group of errors. All three blank marks all three fields;
        // otherwise a blank current password wins over a blank new one, which wins over a blank
        // confirm one.
        if(oldPass.trim().length()== 0 && newPass.trim().length()==0 && confPass.trim().length()==0 ){
            setErrorState(true, oldPassword, relativeLayout1, getResources().getString(R.string.EMPTY_MSG), oldText);
            setErrorState(true, confirmPassword, relativeLayout3, getResources().getString(R.string.EMPTY_MSG), confirmText);
            setErrorState(true, newPassword, relativeLayout2, getResources().getString(R.string.EMPTY_MSG), newText);
        }else if(oldPass.trim().length()== 0){
            setErrorState(false, newPassword, relativeLayout2, null, newText);
            setErrorState(false, confirmPassword, relativeLayout3, null, confirmText);
            setErrorState(true, oldPassword, relativeLayout1, getResources().getString(R.string.EMPTY_MSG), oldText);
        }else if(newPass.trim().length()==0){
            setErrorState(false, oldPassword, relativeLayout1, null, oldText);
            setErrorState(true, confirmPassword, relativeLayout3, null, confirmText);
            setErrorState(true, newPassword, relativeLayout2, getResources().getString(R.string.EMPTY_MSG), newText);
        }else if(confPass.trim().length()==0){
            setErrorState(true, confirmPassword, relativeLayout3, getResources().getString(R.string.EMPTY_MSG), confirmText);
        }else if (!newPass.equals(confPass)) {
            setErrorState(true, newPassword, relativeLayout2, getResources().getString(R.string.PASSWORD_MISMATCH), newText);
            setErrorState(true, confirmPassword, relativeLayout3, getResources().getString(R.string.PASSWORD_MISMATCH), confirmText);
        }else if(newPass.equals(confPass)){
            setErrorState(false, confirmPassword, relativeLayout3, null, confirmText);
            setErrorState(false, newPassword, relativeLayout2, null, newText);
            setErrorState(false, oldPassword, relativeLayout1, null, oldText);

            serviceInfo.setCurrentPassword(oldPass);
            serviceInfo.setNewPassword(newPass);
            serviceInfo.setConfirmPassword(confPass);
            return serviceInfo;
        }

        // Every error branch falls through to here; null is how a failed validation is reported to
        // the caller.
        return null;
    }


    @Override
    public void setData(ChangePasswordData serviceInfo) {
    }

    @Override
    protected void reset() {
    }

    /**
     * The handler is cast to View.OnClickListener, so it must implement that interface or the cast
     * throws ClassCastException; the submit and success-close buttons share it. Focus changes of
     * the three password fields go to this view, not to the handler.
     */
    @Override
    public void addHandler(CommonFragmentContract<ChangePasswordData> handler) {
        log.debug("addHandler() invoked");
        View changePasswordButton = getFragmentView().findViewById(R.id.change_password_button);
        changePasswordButton.setOnClickListener((View.OnClickListener)handler);

        View closeButton = getFragmentView().findViewById(R.id.change_password_success_ok);
        closeButton.setOnClickListener((View.OnClickListener)handler);

        getFragmentView().findViewById(R.id.change_password_edit_text1).setOnFocusChangeListener(this);
        getFragmentView().findViewById(R.id.change_password_edit_text2).setOnFocusChangeListener(this);
        getFragmentView().findViewById(R.id.change_password_edit_text3).setOnFocusChangeListener(this);
    }

    /**
     * Runs the base init first, then gives all three input layouts the success hint style and sets
     * the header image and text, so the fields start in their non-error look.
     */
    @Override
    public void init(Context context, ChangePasswordData closeSettingsPresenter) {
        log.debug("init() invoked");
        super.init(context, closeSettingsPresenter);

        TextInputLayout oldText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout1);
        TextInputLayout newText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout2);
        TextInputLayout confirmText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout3);

        oldText.setHintTextAppearance(R.style.FoatingLabel_Success);
        newText.setHintTextAppearance(R.style.FoatingLabel_Success);
        confirmText.setHintTextAppearance(R.style.FoatingLabel_Success);

        setHeaderImage(R.drawable.changepassword_header);
        getLayoutHeaderView().setText(R.string.change_password_header);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_change_password;
    }


    /**
     * Shows an error on the current password field.
     * @param errorMessage
     */
    void showPasswordError(String errorMessage) {
        // Marks only the current-password field with the given message; the new and confirm fields
        // keep their present state.
        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.change_password_relative_layout1);
        TextInputLayout oldText = (TextInputLayout) getFragmentView().findViewById(R.id.change_password_input_layout1);
        EditText oldPassword = ((EditText) getFragmentView().findViewById(R.id.change_password_edit_text1));
        setErrorState(true, oldPassword, relativeLayout1, errorMessage, oldText);
    }

    /**
     * Shows the success text and hides the password form.
     */
    void showSuccessAlert() {
        // Shows the success text and hides the form with GONE, so the form takes no space in the
        // layout.
        log.info("showSuccessAlert() invoked");
        getFragmentView().findViewById(R.id.no_data_text).setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.change_password_layout).setVisibility(View.GONE);
    }


    /**
     * Puts lite_edit_text_bg on the three field containers, replacing any background set by an
     * earlier error state; only the backgrounds change here.
     */
    public void resetBackgrounds() {
        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.change_password_relative_layout1);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.change_password_relative_layout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.change_password_relative_layout3);
        relativeLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
        relativeLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
        relativeLayout3.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
    }

    /**
     * Shrinks the app bar while a field has focus and restores it otherwise.
     * @param v
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        log.info("onFocusChange() invoked hasFocus : "+hasFocus);
        if(hasFocus){
            // The height is written into the app bar's existing layout params: 56 dp while a field
            // is focused and 200 dp when focus leaves. The nested scroll's fill-viewport setting
            // is switched together with it.
            getFragmentView().findViewById(R.id.app_bar_layout).getLayoutParams().height = dpToPixels(56);
            enableNestedScrollFillViewport();
        }else{
            getFragmentView().findViewById(R.id.app_bar_layout).getLayoutParams().height = dpToPixels(200);
            disableNestedScrollFillViewport();
        }
    }
}
