package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

/**
 * Presenter of the change user name dialog.
 * Reads the new name from the view, passes it to the model and
 * forwards the model's result to the listener.
 */
public class ChangeUserNamePresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener, Callback<ServiceInfo> {

    private final ChangeUserNamePresenter.ResultCallback listener;
    private static final Logger log = Logger.getLogger(ChangeUserNamePresenter.class);

    public interface ResultCallback{
        void onSuccess(ServiceInfo serviceInfo);
        void onFailure(ServiceInfo e);
    }

    /**
     * @param context
     * @param listener
     * @param model
     */
    public ChangeUserNamePresenter(Context context, ChangeUserNamePresenter.ResultCallback listener, WishlistHost model, ServiceInfo changeUserName) {
        // No navigator is passed to the base presenter.
        super(context, null, model, changeUserName);
        this.listener = listener;
        // The view is used here, straight after the super constructor returns, to show the given
        // name as the current one.
        getView().setData(changeUserName);
    }

    @Override
    public void init(Context context, ServiceInfo ServiceInfoActivityData) {
        super.init(context, ServiceInfoActivityData);
        log.debug("init() invoked");
        setView(new ChangeUserNameView(context));
        setModel(new ChangeUserNameModel(getHost(), this));
    }


    /**
     * Closes the dialog and passes the result to the listener.
     * @param s
     */
    @Override
    public void onSuccess(ServiceInfo s) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, so context must be a MainActivity. The progress bar
                // closes first, then the dialog, and the listener is called last.
                ChangeUserNamePresenter.this.getView().getProgressBar().dismiss();
                ChangeUserNamePresenter.this.dismiss();
                listener.onSuccess(s);
            }
        });
    }

    /**
     * Closes the dialog and passes the error to the listener.
     * @param t
     */
    @Override
    public void onFailure(ServiceInfo t) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This path closes the dialog before the progress bar, the reverse of the success
                // path. The listener is still called last.
                ChangeUserNamePresenter.this.dismiss();
                ChangeUserNamePresenter.this.getView().getProgressBar().dismiss();
                listener.onFailure(t);
            }
        });
    }
    @Override
    public void onClick(View v) {
        log.debug("onClick() invoked");
        if(v.getId() == R.id.change_username_update) {
            // Null means the view rejected empty input and has already shown the error. Nothing is
            // sent in that case.
            ServiceInfo data = (ServiceInfo) getView().getData((ServiceInfo) null);
            if (data != null) {
                // The progress bar stays up until onSuccess or onFailure closes it.
                showProgressBar();
                //passing the new name to the model, which calls the API
                getModel().setData(data);
            }
        } else if(v.getId() == R.id.change_name__close){
            log.info("Close button clicked");
            dismiss();
        }
    }
}
