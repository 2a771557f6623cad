package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

/** The one-time password step after registration: the code sent by SMS, a link that sends it again, Verify. */
public class RegisterOtpView extends CommonFragmentView<BannerItem> {

    private View rootView;

    public RegisterOtpView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, BannerItem data) {
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.fragment_register_otp, null);
        super.init(context, data);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public void addHandler(CommonFragmentContract<BannerItem> handler) {
        rootView.findViewById(R.id.register_otp_button).setOnClickListener((View.OnClickListener) handler);
        rootView.findViewById(R.id.register_otp_resend).setOnClickListener((View.OnClickListener) handler);
    }

    /** Shows the registration's message (where the code was sent). */
    @Override
    public void setData(BannerItem item) {
        ((TextView) rootView.findViewById(R.id.register_otp_msg)).setText(item.getDescription());
    }

    /** The item with the entered code as its title, or null (the field marked) when no code was entered. */
    @Override
    public BannerItem getData(BannerItem item) {
        String code = String.valueOf(((EditText) rootView.findViewById(R.id.register_otp_code)).getText()).trim();
        showError(code.isEmpty() ? getResources().getString(R.string.EMPTY_MSG) : null);
        if (code.isEmpty()) {
            return null;
        }
        item.setTitle(code);
        return item;
    }

    /** Marks the code field with the message, or clears the mark (null). */
    void showError(String message) {
        setFieldError(message != null, (EditText) rootView.findViewById(R.id.register_otp_code),
                (RelativeLayout) rootView.findViewById(R.id.register_otp_relative_layout), message,
                (TextInputLayout) rootView.findViewById(R.id.register_otp_input_layout));
    }
}
