/*
 * Confirmation dialog for changing the mobile number: init adds a ChangeNumberView and hands it
 * the stored info. Update closes the dialog and then calls NumberChangeListener.onChangeConfirmed,
 * while close only dismisses it. No model is attached, so nothing is sent from this presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class ChangeNumberPresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener {
    private static final Logger logger = Logger.getLogger(ChangeNumberPresenter.class);
    private final NumberChangeListener listener;

    public interface NumberChangeListener {
        void onChangeConfirmed();
    }

    public ChangeNumberPresenter(Context context, NumberChangeListener listener, WishlistHost host, ServiceInfo data) {
        super(context, null, host, data);
        this.listener = listener;
    }

    @Override
    public void init(Context context, ServiceInfo data) {
        super.init(context, data);
        addView(new ChangeNumberView(context));
        getView().setData(getInfo());
    }

    public void onResult(ServiceInfo result) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.changenumber_update) {
            // The dialog is dismissed before the listener is called, so the listener acts after it
            // is gone.
            dismissDialog();
            listener.onChangeConfirmed();
        } else if (view.getId() == R.id.change_number_close) {
            logger.info("Close button clicked");
            dismissDialog();
        }
    }

}
