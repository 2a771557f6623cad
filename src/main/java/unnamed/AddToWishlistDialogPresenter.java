/*
 * Drives the add-to-wishlist dialog. init records the analytics screen, builds the dialog view and
 * an AddToWishlistModel with this presenter as its callback, shows progress, then asks the model
 * to send the add request for the page state. The model answers through onSuccess or onFailure,
 * which cast the result to PageState and switch to the UI thread. Both paths dismiss progress,
 * copy only the server's description into the presenter's own data and show the dialog, so a
 * failure is shown as a message rather than closing the dialog. The OK and close buttons both lead
 * to onClick, which dismisses it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AddToWishlistDialogPresenter extends BasePresenter<PageState> implements View.OnClickListener, Callback {

    private static final Logger logger = Logger.getLogger(AddToWishlistDialogPresenter.class);

    private void applyActionType() {
        // Feature PLAYLIST records the playlist screen; any other feature, null included, records
        // the tune screen.
        trackScreen(((PageState) getData()).getFeature() != null && ((PageState) getData()).getFeature() == AppScreen.PLAYLIST ? AnalyticsScreen.ADD_TO_WISHLIST_PLAYLIST : AnalyticsScreen.ADD_TO_WISHLIST_TUNE);
    }

    public AddToWishlistDialogPresenter(Context context, SetToneView view, WishlistHost host, PageState data) {
        super(context, view, host, data);
        logger.info("AddToWishlistDialogPresenter() invoked");
    }

    @Override
    public void init(Context context, PageState data) {
        super.init(context, data);
        applyActionType();
        setView(new AddToWishlistDialogView(context));
        setModel(new AddToWishlistModel(getHost(), this));
        // Progress has to be up before the request starts, because both reply handlers dismiss it.
        loadContent();
        getModel().loadResults(getData());
    }

    @Override
    public void onFailure(Object o) {
        onFailure5((PageState) o);
    }

    public void onLoad(PageState data) {
    }

    @Override
    public void onSuccess(Object o) {
        onSuccess5((PageState) o);
    }

    public void onSuccess5(final PageState pageState) {
        logger.info("onSuccess() invoked");
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                PageState data = getData();
                // Only the description is taken from the reply. The tone, artist and image in
                // getData stay as passed in, so the view shows the original tune with the server's
                // text.
                data.setDescription(pageState.getDescription());
                getView().setData(data);
                refresh();
            }
        });
    }

    public void onFailure5(final PageState pageState) {
        logger.info("onFailure() invoked");
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                PageState data = getData();
                data.setDescription(pageState.getDescription());
                getView().setData(data);
                refresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        logger.info("onClick() invoked");
        dismiss();
    }

    /** The dialog shows a progress while the tune is added, then the server's answer. */
    private void loadContent() {
        showProgress();
    }

    private void refresh() {
        show();
    }
}
