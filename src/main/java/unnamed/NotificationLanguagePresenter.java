/*
 * Runs the notification-language dialog. init creates the view and model and seeds the view with
 * the user's current language ID, which travels in the price field. Clicks either highlight a
 * language tab, submit the highlighted language to the model, or close the dialog. The model
 * answers through onSuccess and onFailure, which cast the result to ServiceInfo. They move to the
 * UI thread to dismiss the progress bar and the dialog and to show the result's description. Only
 * success also notifies the Listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class NotificationLanguagePresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener, Callback {

    private static final Logger logger = Logger.getLogger(NotificationLanguagePresenter.class);
    private final Listener listener;

    public NotificationLanguagePresenter(Context context, Listener listener, WishlistHost wishlist, ServiceInfo item) {
        super(context, null, wishlist, item);
        logger.info("NotificationLanguagePresenter() invoked");
        this.listener = listener;
        // getDialogView() must already return a view once the superclass constructor has run. The
        // item's price text decides which tab the view highlights.
        getDialogView().setData(item);
    }


    public void init(Context context, ServiceInfo item) {
        super.init(context, item);

        setDialogView(new NotificationLanguageView(context));
        setModel(new NotificationLanguageModel(getHost(), this));
        ServiceInfo item2 = new ServiceInfo();
        // The language ID is carried in the price field because the view's setData reads price to
        // pick the highlighted tab.
        item2.setPrice(getHost().getSession().getUserSettings().getLanguage().getLanguageID());
        getDialogView().setData(item2);
    }

    @Override
    public void onFailure(Object result) {
        handleFailure((ServiceInfo) result);
    }

    /**
     * View work is posted through the context cast to MainActivity, so this presenter must be
     * built with that activity as its context, or the cast throws.
     */
    public void handleSuccess(final ServiceInfo item) {
        logger.info("onSuccess() invoked");

        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialogView().getProgressBar().dismiss();
                dismissDialog();
                // The listener is told about the saved language before the confirmation message is
                // shown.
                listener.onLanguageSaved(item);
                getDialogView().showMessage(item.getDescription(), -2);
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((ServiceInfo) result);
    }

    public void handleFailure(final ServiceInfo item) {
        logger.info("onFailure() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialogView().getProgressBar().dismiss();
                dismissDialog();
                getDialogView().showMessage(item.getDescription(), -2);
            }
        });
    }

    public void onSaved(ServiceInfo product) {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.english_language) {
            logger.info("English Language Selected Fron Tab");
            ((NotificationLanguageView) getDialogView()).showLanguage(Language.ENGLISH);

        } else if (v.getId() == R.id.arabic_language) {
            logger.info("Arabic Language Selected from Tab");
            ((NotificationLanguageView) getDialogView()).showLanguage(Language.ARABIC);

        } else if (v.getId() == R.id.language_update) {
            ServiceInfo request = new ServiceInfo();
            // The view ignores the object passed in and builds a fresh ServiceInfo whose price
            // holds the highlighted language's number.
            request = (ServiceInfo) getDialogView().getRequestData(request);

            // Progress is shown only for a non-null request, but the request is handed to the
            // model either way.
            if (request != null) {
                showProgress();
            }
            getModel().setData(request);
        } else if (v.getId() == R.id.language__close) {
            logger.info("Close button clicked");
            // Closing dismisses the dialog without sending anything to the model.
            dismissDialog();
        }
    }

    public interface Listener {
        void onLanguageSaved(ServiceInfo status);
    }
}
