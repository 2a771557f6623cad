/*
 * Runs the category-preferences dialog by joining a PreferencesView to a CategoriesModel2 and
 * passing the save result to a PreferencesListener. initView creates the view, attaches the model
 * with this presenter as its callback, then gives the view the starting data, whose expiry holds
 * the current category ids. The update button reads the view's selection and submits it through
 * the model. Success or failure closes the dialog on the UI thread before the listener is told.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class PreferencesPresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener, Callback<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(PreferencesPresenter.class);
    private final PreferencesListener listener;

    public PreferencesPresenter(Context context, PreferencesListener listener, WishlistHost host, ServiceInfo data) {
        super(context, (Navigator) null, host, data);
        logger.info("PreferencesPresenter() invoked");
        this.listener = listener;
    }

    @Override
    public void initView(Context context, ServiceInfo data) {
        super.initView(context, data);
        // The view must exist before setData below can preselect the current categories.
        setView(new PreferencesView(context, getHost()));
        setModel(new CategoriesModel2(getHost(), this));
        getView().setData(getData());
    }

    public void showReferData(ServiceInfo data) {
    }

    public void onSuccess(final ServiceInfo serviceInfo) {
        logger.info("onSuccess() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
                listener.onSaved(serviceInfo);
            }
        });
    }

    public void onFailure(final ServiceInfo serviceInfo) {
        logger.info("onFailure() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
                listener.onError(serviceInfo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preferences_update) {
            // getSelection returns null when no category is checked, so nothing is submitted and
            // the dialog stays open.
            ServiceInfo selection = (ServiceInfo) getView().getSelection((ServiceInfo) null);

            if (selection != null) {
                // getSelection is called again here and builds a fresh ServiceInfo holding the
                // same ids.
                getModel().submitData(getView().getSelection((ServiceInfo) null));
            }
        } else if (v.getId() == R.id.preferences_close) {
            logger.info("Close button clicked");
            dismiss();
        }
    }


    /**
     * onSaved receives the submitted ids in expiry and the reply title in description; onError
     * receives only the title.
     */
    public interface PreferencesListener {

        void onSaved(ServiceInfo order);

        void onError(ServiceInfo order);
    }


}
