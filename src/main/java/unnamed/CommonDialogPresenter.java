package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

/**
 * Common presenter for a dialog box with the following parts
 * 1. Description String
 * 2. Other String
 * 3. Button Caption
 * 4. Close icon To close the dialog.
 * When ok callbacks are enabled, clicking ok calls the DialogActionListener passed as navigator.
 */
public class CommonDialogPresenter extends BasePresenter<TextValue> implements View.OnClickListener {

    /**
     * Each showDialog call sets this, and it is read when ok is clicked.
     */
    private boolean okCallback;
    private static final Logger2 log = Logger2.forClass(CommonDialogPresenter.class);
    public CommonDialogPresenter(Context c, Navigator navigator, WishlistHost model, TextValue obj) {
        super(c, navigator, model, obj);
    }

    @Override
    public void init(Context c, TextValue obj) {
        super.init(c,obj);
        log.info("init() invoked");
        setView(new MessageDialogView(c));
    }

    public void showDialog(String description, String other, String okCaption, boolean okCallback) {
        log.debug("showDialog() invoked");
        this.okCallback = okCallback;
        TextValue data = new TextValue();
        data.setDescription(description);
        data.setText(other);
        getView().setData(data);
        ((MessageDialogView)getView()).setOkText(okCaption);
        super.show();
    }

    /**
     * Call this function to show this Dialog to user
     * @param description Description String
     * @param other second text line
     * @param okCallback when true, clicking ok calls the listener's onConfirm();
     *                   when false, clicking ok only closes the dialog.
     */
    public void showDialog(String description, String other, boolean okCallback) {
        log.debug("showDialog() invoked");
        this.okCallback = okCallback;
        TextValue data = new TextValue();
        data.setDescription(description);
        data.setText(other);
        getView().setData(data);
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            // Close falls through to the dismiss below.
            case R.id.dialog_close:
                break;
            case R.id.dialog_ok:
                if(okCallback){
                    // The dialog is closed before onConfirm runs. When okCallback is true,
                    // navigator must be a DialogActionListener, or the cast throws.
                    dismiss();
                    ((DialogActionListener)navigator).onConfirm();
                    return;
                }
                break;
            default:
                // A click from any other id returns without closing the dialog.
                return;
        }
        dismiss();
    }

    /**
     * Same as the four-argument showDialog.
     */
    public void showDialog4(String description, String other, String okCaption, boolean okCallback) {
        showDialog(description, other, okCaption, okCallback);
    }

    public void showDialog3(String description, String other, boolean okCallback) {
        showDialog(description, other, okCallback);
    }
}
