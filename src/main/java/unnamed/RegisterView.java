/*
 * Form view for registration. init inflates the layout and styles the floating label, and setData
 * shows the number with a prefix from resources in a disabled field. getData strips that prefix
 * back out into the given card, and addHandler2 wires the create-account button to the handler's
 * onClick.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.talmedex.rbt.R;

public class RegisterView extends CommonFragmentView<LinkCard> {

    private static final Logger logger = Logger.getLogger(RegisterView.class);

    /**
     * Set in init. getData, setData, addHandler2 and getFragmentView all dereference it, so none
     * of them may run before init.
     */
    private View rootView;

    public RegisterView(Context context) {
        super(context);
    }

    @Override
    public LinkCard getData(LinkCard card) {
        logger.debug("getData() invoked");
        // For a prefix resource P and a session number N the field reads PN, and removing P gives
        // back N.
        card.setTitle(String.valueOf(((EditText) rootView.findViewById(R.id.register_mobilenumber)).getText()).replace(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE), ""));
        return card;
    }

    @Override
    public void init(Context context, LinkCard data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, and before super.init runs.
        rootView = inflater.inflate(R.layout.fragment_account_register, null);
        TextInputLayout inputFloatingLabel = (TextInputLayout) rootView.findViewById(R.id.register_input_layout);
        inputFloatingLabel.setHintTextAppearance(R.style.FoatingLabel_Success);
        super.init(context, data);
    }

    @Override
    protected void onReset() {

    }

    @Override
    public void addHandler2(CommonFragmentContract<LinkCard> handler) {
        logger.debug("addHandler() invoked");
        // The handler must implement View.OnClickListener, or this cast throws ClassCastException.
        rootView.findViewById(R.id.create_my_account_button).setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    /**
     * Disabling the field keeps the shown number from being edited, so getData returns the session
     * number.
     */
    @Override
    public void setData(LinkCard card) {
        ((EditText) rootView.findViewById(R.id.register_mobilenumber)).setText(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE) + card.getTitle());
        ((EditText) rootView.findViewById(R.id.register_mobilenumber)).setEnabled(false);
    }
}
