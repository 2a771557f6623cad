/*
 * Runs the change-email dialog: the constructor shows the current address, and a click on update
 * reads and checks the new one from the view, shows progress and hands it to ChangeEmailModel. The
 * model's onSuccess and onFailure are moved to the UI thread, where the dialog and progress bar
 * are closed and the EmailChangeListener is told the outcome. The close button only dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class ChangeEmailPresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener, Callback {
    private static final Logger logger = Logger.getLogger(ChangeEmailPresenter.class);
    private final EmailChangeListener listener;

    public interface EmailChangeListener {
        void onEmailSaved(ServiceInfo info);

        void onEmailSaveFailed(ServiceInfo info);
    }

    public ChangeEmailPresenter(Context context, EmailChangeListener listener, WishlistHost host, ServiceInfo info) {
        super(context, null, host, info);
        this.listener = listener;
        // Shows the current address, taken from the region field of info, right after
        // construction.
        getView().setData(info);
        logger.info("ChangeEmailPresenter() invoked");
    }

    @Override
    public void init(Context context, ServiceInfo info) {
        super.init(context, info);
        logger.debug("init() invoked");
        addView(new ChangeEmailView(context));
        addModel(new ChangeEmailModel(getHost(), this));
    }

    /*
     * Update dialog for success
     */
    public void onResult(final ServiceInfo info) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            public void run() {
                // Dialog and progress are closed before the listener is told, on both the success
                // and failure paths.
                dismissDialog();
                getView().getProgressBar().dismiss();
                listener.onEmailSaved(info);
            }
        });
    }

    @Override
    public void onFailure(Object object) {
        onEmailSaveFailed((ServiceInfo) object);
    }

    @Override
    public void onSuccess(Object object) {
        onResult((ServiceInfo) object);
    }

    /*
     * Update dialog for failure
     */
    public void onEmailSaveFailed(final ServiceInfo info) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            public void run() {
                dismissDialog();
                getView().getProgressBar().dismiss();
                listener.onEmailSaveFailed(info);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_email_update) {
            ServiceInfo data = getView().getData(new ServiceInfo());
            // A null result means the input was rejected and the view already shows the message,
            // so no request is sent.
            if (data != null) {
                showProgress();
                getModel().setData(data);
            }
        } else if (v.getId() == R.id.change_email__close) {
            logger.info("Close button clicked");
            dismissDialog();
        }
    }
}
