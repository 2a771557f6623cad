/*
 * Dialog view for changing the user name. showName fills the current-name field from the banner
 * URL of the given ServiceInfo. readInput checks the new-name field and returns it as a
 * ServiceInfo status. setErrorState switches a field, and the dialog's shared error text, between
 * the error and normal look. addHandler sends clicks of the update and close buttons to the
 * presenter, which must implement View.OnClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * Dialog view that shows the current user name and reads the new one.
 */
public class ChangeUserNameView extends CommonDialogView<ServiceInfo> {

    private View view;
    private static final Logger log = Logger.getLogger(ChangeUserNameView.class);

    public ChangeUserNameView(Context c){
        super(c);
    }

    @Override
    public void addHandler(CommonDialogContract contract) {
        // Both buttons share one listener, so the presenter tells them apart by view id.
        View changeUserNameButton = getWindow().findViewById(R.id.change_username_update);
        changeUserNameButton.setOnClickListener((View.OnClickListener)contract);

        View closeButton = getWindow().findViewById(R.id.change_name__close);
        closeButton.setOnClickListener((View.OnClickListener)contract);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_username;
    }

    @Override
    public void init(Context c, ServiceInfo obj) {
        log.debug("init() invoked");
        // The layout is inflated into its own view here so the floating-label style can be set on
        // its input layout before the base init runs.
        view = ((LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_change_username, null);
        TextInputLayout changeUserName = (TextInputLayout) view.findViewById(R.id.change_username__input_layout);
        changeUserName.setHintTextAppearance(R.style.FoatingLabel_Success);
        super.init(c, obj);
    }

    @Override
    public ServiceInfo getData(ServiceInfo obj) {
        return readInput(obj);
    }

    @Override
    public void setData(ServiceInfo obj) {
        showName(obj);
    }


    /**
     * shows the current user name
     * @param info
     */
    public void showName(ServiceInfo info){
        // info must not be null; its banner URL is read both for the log and for the field text.
        log.debug("setData() invoked"+info.getBannerUrl());
        ((EditText)getWindow().findViewById(R.id.change_currentname)).setText(info.getBannerUrl());
    }

    /**
     * function to set error
     * @param errorState
     * @param editText
     * @param relativeLayout
     * @param errorMessage
     */
    protected void setErrorState(boolean errorState, EditText editText, RelativeLayout relativeLayout, String errorMessage, TextInputLayout layout) {
        // In the error state the container gets the error background, the field gets the error
        // icon on its right plus red text and hint colours, and the dialog's single error text
        // view shows the message. The normal branch restores the normal background, removes the
        // icon, sets dark green text and hides the error text with INVISIBLE, so it keeps its
        // space.
        if (errorState) {
            //enable error edit text background
            relativeLayout.setBackgroundResource(R.drawable.edit_text_error_background);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_errorinputicon, 0);
            ((TextView) findViewById(R.id.error_msg_text_view)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.error_msg_text_view)).setText(errorMessage);
            layout.setHintTextAppearance(R.style.FoatingLabel_Error);
            //enable error color
            editText.setTextColor(ContextCompat.getColor(context, R.color.color_red));
            editText.setHintTextColor(ContextCompat.getColor(context, R.color.color_red));
        } else {

            //default normal text box background
            relativeLayout.setBackgroundResource(R.drawable.edit_text_normal_edit_box);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            layout.setHintTextAppearance(R.style.FoatingLabel_Success);
            ((TextView) findViewById(R.id.error_msg_text_view)).setVisibility(View.INVISIBLE);
            //default text color
            editText.setTextColor(ContextCompat.getColor(context, R.color.color_dark_green));
        }
    }

    /**
     * Reads the new user name entered by the user.
     *
     * @return ServiceInfo containing the new name, or null if the field is empty.
     */
    public ServiceInfo readInput(ServiceInfo info) {
        log.debug("getData() invoked");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.change_username_relative_layout);
        TextInputLayout changeUserName = (TextInputLayout) getWindow().findViewById(R.id.change_username__input_layout);
        EditText oldPassword = ((EditText) getWindow().findViewById(R.id.change_username_newname));
        String oldPass = String.valueOf(((EditText) getWindow().findViewById(R.id.change_username_newname)).getText());
        // The trim is only for the blank check, so "   " is rejected with the empty message while
        // " Ann " is returned with its spaces. The name travels in status, which
        // ChangeUserNameModel sends as the new name.
        if(oldPass.trim().length()!=0) {
            setErrorState(false, oldPassword, relativeLayout, null, changeUserName);
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setStatus(oldPass);
            return serviceInfo;
        }else{
            setErrorState(true, oldPassword, relativeLayout, context.getResources().getString(R.string.EMPTY_MSG), changeUserName);
            return null;
        }
    }
}
