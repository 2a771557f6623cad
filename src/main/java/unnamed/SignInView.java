/*
 * Sign-in form view with a disabled phone number field, filled with the prefix plus the session
 * number, and a password field that can show an error. getData turns the form back into a
 * LinkCard, with the number without prefix as title and the password as subtitle, or returns null
 * after flagging an empty password. showError puts a server message on the same field. addHandler
 * sends confirm clicks, the forgot-password link and the keyboard action to the handler.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SignInView extends CommonFragmentView<LinkCard> {

    private static final Logger log = Logger.getLogger(SignInView.class);
    private View view;
    private WishlistHost presenter;

    public SignInView(Context context, WishlistHost wishlistHost) {
        super(context);
        presenter = wishlistHost;

    }

    @Override
    public void init(Context context, LinkCard data) {
        log.debug("init() invoked");
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated before super.init, since addHandler, getData, setData and getFragmentView all
        // read this view.
        view = layoutInflater.inflate(R.layout.fragment_sign_in, null);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.sign_in_input_layout2);
        textInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
        super.init(context, data);
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void addHandler(CommonFragmentContract<LinkCard> handler) {
        log.debug("addHandler() invoked");
        View confirm = view.findViewById(R.id.sign_in_confirm);
        // The handler must implement both View.OnClickListener and
        // TextView.OnEditorActionListener, as SignInPresenter does.
        confirm.setOnClickListener((View.OnClickListener) handler);
        EditText editText = (EditText) view.findViewById(R.id.sign_in_password);
        editText.setOnEditorActionListener(((TextView.OnEditorActionListener) handler));
        view.findViewById(R.id.signin_forgot_password).setOnClickListener(((View.OnClickListener) handler));
    }

    @Override
    public LinkCard getData(LinkCard data) {
        log.debug("getData() invoked");
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.sign_in_relative_layout2);
        TextInputLayout textInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.sign_in_input_layout2);
        EditText editText = (EditText) findViewById(R.id.sign_in_password);
        String pwd = String.valueOf(((EditText) view.findViewById(R.id.sign_in_password)).getText());
        String msisdn = String.valueOf(((EditText) view.findViewById(R.id.sign_in_mobilenumber)).getText());
        // Strips the prefix that setData added. For example, with a session number of "0123" the
        // field shows the prefix plus "123", and this yields "123".
        msisdn = msisdn.replace(this.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE),"");
        // Only whitespace counts as empty; a non-blank password is sent untrimmed.
        if (pwd.trim().length() == 0) {
            this.setFieldError(true, editText, layout, getResources().getString(R.string.EMPTY_MSG), textInputLayout);
            return null;
        } else {
            this.setFieldError(false, editText, layout, null, textInputLayout);
            LinkCard linkCard = new LinkCard();
            linkCard.setSubtitle(pwd);
            linkCard.setTitle(msisdn);
            return linkCard;
        }
    }

    public void showError(LinkCard errorText) {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.sign_in_relative_layout2);
        TextInputLayout textInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.sign_in_input_layout2);
        EditText editText = (EditText) findViewById(R.id.sign_in_password);
        String.valueOf(((EditText) view.findViewById(R.id.sign_in_password)).getText());
        // Shows the card's description, which holds the reply title that SignInModel copied into
        // it.
        this.setFieldError(true, editText, layout, errorText.getDescription(), textInputLayout);
    }

    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public void setData(LinkCard data) {
        log.info("setData() invoked: " + data.getTitle());

        ((EditText) view.findViewById(R.id.sign_in_mobilenumber)).setText(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE) + data.getTitle().replaceFirst("^0",""));
        ((EditText) view.findViewById(R.id.sign_in_mobilenumber)).setEnabled(false);
    }

}
