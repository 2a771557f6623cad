/*
 * Dialog body for changing email: it shows the current address, checks the typed new address and
 * marks the field as error or normal. getData returns null for an empty or malformed entry after
 * showing a message, and otherwise returns a ServiceInfo whose locale field holds the new address,
 * which is where ChangeEmailModel reads it. Both buttons are wired to the presenter passed to
 * addHandler.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ChangeEmailView extends CommonDialogView<ServiceInfo> {
    private static final Logger logger = Logger.getLogger(ChangeEmailView.class);
    private View view;

    public ChangeEmailView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    @Override
    public void init(Context context, ServiceInfo info) {
        logger.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This separately inflated copy only gets the success label style; the other methods look
        // their views up through getWindow().
        view = inflater.inflate(R.layout.fragment_change_email, null);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.change_email__input_layout);
        textInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
        super.init(context, info);
    }

    @Override
    public void addHandler(CommonDialogContract listener) {
        // The cast fails unless the listener is also a View.OnClickListener, as
        // ChangeEmailPresenter is.
        getWindow().findViewById(R.id.change_email_update).setOnClickListener((View.OnClickListener) listener);
        getWindow().findViewById(R.id.change_email__close).setOnClickListener((View.OnClickListener) listener);
    }

    public void showEmail(ServiceInfo info) {
        logger.debug("setData() invoked");
        EditText current_email_textView = (EditText) getWindow().findViewById(R.id.change_current_email);
        // The current address arrives in the region field.
        current_email_textView.setText(info.getRegion());
    }

    public void showValidation(boolean visible, EditText editText, RelativeLayout relativeLayout, String msg,
                                  TextInputLayout textInputLayout) {
        // Error state: error background, trailing error icon, visible message, error label style
        // and red text.
        if (visible) {
            relativeLayout.setBackgroundResource(R.drawable.edit_text_error_background);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_errorinputicon, 0);
            ((TextView) findViewById(R.id.error_msg_text_view)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.error_msg_text_view)).setText(msg);
            textInputLayout.setHintTextAppearance(R.style.FoatingLabel_Error);
            editText.setTextColor(ContextCompat.getColor(context, R.color.color_red));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.edit_text_normal_edit_box);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
            ((TextView) findViewById(R.id.error_msg_text_view)).setVisibility(View.INVISIBLE);
            editText.setTextColor(ContextCompat.getColor(context, R.color.color_dark_green));
        }
    }

    @Override
    public ServiceInfo getData(ServiceInfo info) {
        logger.debug("getData() invoked");
        RelativeLayout changeEmailLayout = (RelativeLayout) findViewById(R.id.change_email_relative_layout);
        TextInputLayout inputLayout = (TextInputLayout) getWindow().findViewById(R.id.change_email__input_layout);
        EditText newPassword = (EditText) getWindow().findViewById(R.id.change_email_newemail);
        String newPasswordString = String.valueOf(((EditText) getWindow().findViewById(R.id.change_email_newemail)).getText());
        // Blank input, including whitespace only, shows the empty-field message.
        if (newPasswordString.trim().length() == 0) {
            showValidation(true, newPassword, changeEmailLayout, context.getResources()
                    .getString(R.string.EMPTY_MSG), inputLayout);
            return null;
        } else {
            // The untrimmed text is matched, so leading or trailing spaces fail the email pattern
            // and show the mismatch message.
            if (!Patterns.EMAIL_ADDRESS.matcher(newPasswordString).matches()) {
                showValidation(true, newPassword, changeEmailLayout, context.getResources()
                        .getString(R.string.EMAIL_MISMATCH), inputLayout);
                return null;
            } else {
                // A valid address clears any error styling left from an earlier attempt.
                showValidation(false, newPassword, changeEmailLayout, null, inputLayout);
            }
        }
        ServiceInfo data = new ServiceInfo();
        // The untrimmed input goes out in the locale field.
        data.setLocale(newPasswordString);
        return data;
    }

    @Override
    public void setData(ServiceInfo data) {
        showEmail(data);
    }

}
