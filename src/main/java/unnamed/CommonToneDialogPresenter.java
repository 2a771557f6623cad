/*
 * Presents a dialog for a ContentPage. initView creates the tone dialog view and pushes the model
 * into it, and the presenter then acts as the click listener that the view wires to its buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class CommonToneDialogPresenter extends BasePresenter<ContentPage> implements View.OnClickListener {

    private static final Logger2 logger = Logger2.forClass(CommonToneDialogPresenter.class);

    public CommonToneDialogPresenter(Context context, Navigator navigator, WishlistHost host, ContentPage model) {
        super(context, navigator, host, model);
    }

    @Override
    public void initView(Context context, ContentPage item) {
        super.initView(context, item);
        logger.info("init() invoked");

        setView(new CommonToneDialogView(context));
        getView().setData(getData());
    }

    @Override
    public void onClick(View view) {
        // Close and OK are handled alike: both just dismiss the dialog.
        if (view.getId() == R.id.dialog_close) {
            dismiss();
        } else if (view.getId() == R.id.dialog_ok) {
            dismiss();
        }
    }
}
