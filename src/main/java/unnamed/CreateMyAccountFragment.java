/*
 * Builds and validates the account-creation form: a read-only mobile number, password and
 * confirmation, name, email, and a RecyclerView of categories to pick from. init inflates the
 * layout into rootView and styles the floating labels. The constructor fills the category adapter
 * from the presenter's session, and setData shows the given mobile number behind a prefix and
 * locks that field. getData checks the inputs in a fixed order; each failed check highlights
 * fields through setFieldError and setPreferencesError and yields null, and only a fully valid
 * form produces an AccountData. The handler given to addHandler receives taps on the submit
 * button.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

public class CreateMyAccountFragment extends CommonFragmentView<AccountData> {

    private static final Logger logger = Logger.getLogger(CreateMyAccountFragment.class);

    /**
     * Holds the category list and the user's picks; its getSelectedIds string is both the
     * preferences check in getData and the selectedIds copied into the result.
     */
    private final CreateAccountCategoryAdapter adapter;

    /**
     * Inflated in init and returned by getFragmentView; every view lookup in getData, addHandler
     * and setData goes through it, so those need init to have run first.
     */
    private View rootView;

    /**
     * Source of the session that supplies the category items and the user's language for the
     * adapter.
     */
    private WishlistHost presenter;

    public CreateMyAccountFragment(Context context, WishlistHost presenter) {
        super(context);
        this.presenter = presenter;
        logger.info("CreateMyAccountView() invoked");
        // Seeds the adapter with the categories already held in the session, labelled in the
        // user's language.
        List<ItemInfo> itemsList = presenter.getSession().getCategories().getItems();
        RecyclerView recyclerView = rootView.findViewById(R.id.create_my_account_recycler_view);

        adapter = new CreateAccountCategoryAdapter(
                context, itemsList, presenter.getSession().getUserSettings().getLanguage()
        );

        recyclerView.setAdapter(adapter);
        // adapter::setItems is handed to RegistrationCategoryList.load as the receiver of the
        // category list it produces, so the adapter built above can be given a new list after
        // construction.
        RegistrationCategoryList.load(presenter.getSession(), adapter::setItems);
    }

    /**
     * Empty: a reset leaves entered text and any error highlights as they are.
     */
    @Override
    protected void onReset() {

    }

    /**
     * Switches the preferences block between an error look and the normal look. The error look
     * uses the error background and makes the message view visible with errorMessage. The normal
     * look uses the normal background and makes the message view INVISIBLE, so it keeps its space.
     * errorMessage is read only when status is true, which is why callers pass null when clearing.
     */
    private void setPreferencesError(boolean status, String errorMessage){
        logger.info("validatePreferencesLayout() invoked");

        if(status){
            getFragmentView().findViewById(R.id.preferences_relative_layout).setBackgroundResource(R.drawable.preferences_error_background);
            getFragmentView().findViewById(R.id.error_msg_text_view).setVisibility(View.VISIBLE);
            ((TextView)(getFragmentView().findViewById(R.id.error_msg_text_view))).setText(errorMessage);

        }else{
            getFragmentView().findViewById(R.id.preferences_relative_layout).setBackgroundResource(R.drawable.preferences_normal_background);
            getFragmentView().findViewById(R.id.error_msg_text_view).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Validates the form and returns a new AccountData, or null when any check fails; dataObj is
     * never read. The checks run in this order, and the first one that fails wins: everything
     * blank, password blank, confirmation blank, password differs from confirmation, name blank,
     * email blank, email not matching Patterns.EMAIL_ADDRESS, no category selected. Most branches
     * clear the highlights of fields not at fault before marking the failing one.
     */
    @Override
    public AccountData getData(AccountData dataObj) {

        logger.info("getData() invoked");

        RelativeLayout accountRelativeLayout1 = (RelativeLayout) findViewById(R.id.account_relative_layout1);
        RelativeLayout accountRelativeLayout2 = (RelativeLayout) findViewById(R.id.account_relative_layout2);
        RelativeLayout accountRelativeLayout3 = (RelativeLayout) findViewById(R.id.account_relative_layout3);
        RelativeLayout accountRelativeLayout4 = (RelativeLayout) findViewById(R.id.account_relative_layout4);

        TextInputLayout createMyAccountInputLayout1 = (TextInputLayout)getFragmentView().findViewById(R.id.cma_input_layout_password1);
        TextInputLayout createMyAccountInputLayout2 = (TextInputLayout)getFragmentView().findViewById(R.id.cma_input_layout_password2);

        TextInputLayout createMyAccountInputLayout3 = (TextInputLayout)getFragmentView().findViewById(R.id.cma_name_input_layout);
        TextInputLayout createMyAccountInputLayout4 = (TextInputLayout)getFragmentView().findViewById(R.id.cma_email_input_layout);

        EditText accountPassoword = (EditText)rootView.findViewById(R.id.account_password);
        EditText accountConfirmPassoword = (EditText)rootView.findViewById(R.id.account_confirm_password);
        EditText accountName = (EditText)rootView.findViewById(R.id.account_name);
        EditText accountEmail = (EditText)rootView.findViewById(R.id.account_email);


        String mobileNumber =  String.valueOf(((EditText)rootView.findViewById(R.id.cma_mobilenumber)).getText());
        String password =  String.valueOf(((EditText)rootView.findViewById(R.id.account_password)).getText());
        String confirmPassword =  String.valueOf(((EditText)rootView.findViewById(R.id.account_confirm_password)).getText());
        String name =  String.valueOf(((EditText)rootView.findViewById(R.id.account_name)).getText());
        String email =  String.valueOf(((EditText)rootView.findViewById(R.id.account_email)).getText());

        // Fires only when all four text fields trim to empty and no category is picked; then every
        // field and the preferences block are flagged at once. If even one field has text, the
        // single-field checks below apply instead, so a form with only a name filled in reports
        // just the blank password.
        if(password.trim().length() == 0 && confirmPassword.trim().length() == 0 && name.trim().length() == 0 && email.trim().length() == 0 && adapter.getSelectedIds().trim().isEmpty()){
            setFieldError(true,  accountPassoword, accountRelativeLayout1, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout1);
            setFieldError(true, accountConfirmPassoword, accountRelativeLayout2, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout2);
            setFieldError(true, accountName, accountRelativeLayout3, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout3);
            setFieldError(true, accountEmail, accountRelativeLayout4, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout4);
            setPreferencesError(true, getResources().getString(R.string.EMPTY_MSG));
            return null;
        }else if(password.trim().length() == 0){
            setFieldError(false, accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);
            setFieldError(false, accountEmail, accountRelativeLayout4, null,createMyAccountInputLayout4);
            setFieldError(true, accountPassoword, accountRelativeLayout1, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout1);
            setPreferencesError(false, null);
            return null;
        }else if(confirmPassword.trim().length() == 0){
            setFieldError(false,  accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);
            setPreferencesError(false, null);
            setFieldError(false, accountEmail, accountRelativeLayout4, null,createMyAccountInputLayout4);
            setFieldError(true, accountConfirmPassoword, accountRelativeLayout2, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout2);
            return null;
        }else if(!password.equals(confirmPassword)){
            setFieldError(true,  accountPassoword, accountRelativeLayout1, getResources().getString(R.string.PASSWORD_MISMATCH),createMyAccountInputLayout1);
            setPreferencesError(false, null);
            setFieldError(true, accountConfirmPassoword, accountRelativeLayout2, getResources().getString(R.string.PASSWORD_MISMATCH),createMyAccountInputLayout2);
            return null;
        }else if(name.trim().length() == 0){
            setFieldError(false,  accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountEmail, accountRelativeLayout4, null,createMyAccountInputLayout4);
            setPreferencesError(false, null);
            setFieldError(true, accountName, accountRelativeLayout3, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout3);
            return null;
        }else if(email.trim().length() == 0){
            setFieldError(false,  accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);
            setPreferencesError(false, null);
            setFieldError(true, accountEmail, accountRelativeLayout4, getResources().getString(R.string.EMPTY_MSG),createMyAccountInputLayout4);
            return null;
        }else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            setFieldError(false,  accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);
            setPreferencesError(false, null);
            setFieldError(true, accountEmail, accountRelativeLayout4, getResources().getString(R.string.EMAIL_MISMATCH),createMyAccountInputLayout4);
            return null;
        }else if(adapter.getSelectedIds() != null && adapter.getSelectedIds().trim().isEmpty()){
            setFieldError(false,  accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);
            setFieldError(false, accountEmail, accountRelativeLayout4, getResources().getString(R.string.EMAIL_MISMATCH),createMyAccountInputLayout4);
            setPreferencesError(true, getResources().getString(R.string.EMPTY_MSG));
            return null;
        }else {

            // All highlights are cleared before the result is built, so a form corrected after an
            // earlier failure shows no stale errors.
            setPreferencesError(false, null);

            // Remove error highlights, if any
            setFieldError(false, accountEmail, accountRelativeLayout4, null,createMyAccountInputLayout4);
            setFieldError(false, accountConfirmPassoword, accountRelativeLayout2, null,createMyAccountInputLayout2);
            setFieldError(false, accountPassoword, accountRelativeLayout1, null,createMyAccountInputLayout1);
            setFieldError(false, accountName, accountRelativeLayout3, null,createMyAccountInputLayout3);

            // Removes the display prefix that setData puts in front of the number, so a field
            // reading the prefix followed by 5551234 is stored as 5551234. replace drops every
            // occurrence of the prefix text, not only a leading one.
            mobileNumber = mobileNumber.replace(getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE), "");
            AccountData dataObject = new AccountData();
            dataObject.setMobileNumber(mobileNumber);
            dataObject.setPassword(password);
            dataObject.setConfirmPassword(confirmPassword);
            dataObject.setEmail(email);
            dataObject.setName(name);
            // The selection string is copied exactly as the adapter returns it.
            dataObject.setSelectedIds(adapter.getSelectedIds());
            return dataObject;
        }
    }

    /**
     * Inflates fragment_create_my_account with no parent and gives all four input layouts the
     * success hint style before super.init runs. As a result, anything super.init reaches through
     * getFragmentView already sees the styled layout.
     */
    @Override
    public void init(Context context, AccountData model) {
        logger.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.fragment_create_my_account, null);
        ((TextInputLayout)rootView.findViewById(R.id.cma_input_layout_password1)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout)rootView.findViewById(R.id.cma_input_layout_password2)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout)rootView.findViewById(R.id.cma_name_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout)rootView.findViewById(R.id.cma_email_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        super.init(context, model);

    }

    @Override
    public void addHandler(CommonFragmentContract<AccountData> handler) {
        logger.debug("addHandler() invoked");
        // The handler is cast to View.OnClickListener, so any handler passed in must implement it
        // or the cast throws; it then receives taps on myaccount_button.
        rootView.findViewById(R.id.myaccount_button).setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    /**
     * Shows the model's mobile number behind the MOBILE_NUMBER_PREFIX_CODE string, which getData
     * strips again, and disables the field so the number cannot be edited.
     */
    @Override
    public void setData(AccountData model) {
        ((EditText)rootView.findViewById(R.id.cma_mobilenumber)).setText(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE)+model.getMobileNumber());
        rootView.findViewById(R.id.cma_mobilenumber).setEnabled(false);

    }
}
