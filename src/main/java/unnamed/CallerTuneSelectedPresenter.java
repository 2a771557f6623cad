/*
 * Requests that the tones of a content page be added to the user's shuffle and reports the outcome
 * in a dialog. initialize sets up the dialog view and a PlaySelectedCallerTuneModel with this
 * presenter as its callback. It then turns the page items into a JSON tone id list, stores that
 * list back on the page, shows a progress bar and submits the page. The model answers through the
 * Object callbacks, which cast the reply to ContentPage and move to the UI thread to dismiss the
 * progress bar and show the dialog; on failure the dialog also shows the returned description.
 * Both dialog buttons only dismiss it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CallerTuneSelectedPresenter extends BasePresenter<ContentPage> implements View.OnClickListener, Callback {

    private static final Logger logger = Logger.getLogger(CallerTuneSelectedPresenter.class);

    public CallerTuneSelectedPresenter(Context context, Navigator navigator, WishlistHost host, ContentPage data) {
        super(context, navigator, host, data);
        logger.info("CallerTuneSelectedPresenter() invoked");
    }

    /**
     * Passing List.class makes Gson serialize each element by its runtime type, so tone ids "11"
     * and "12" give [{"toneId":"11"},{"toneId":"12"}], and a page with no items gives [].
     */
    private String toneDetailsJson(List<ToneIdEntry> toneDetailsIds) {
        String toneDetails = new Gson().toJson(toneDetailsIds, List.class);
        logger.info("toneDetails : " + toneDetails);
        return toneDetails;
    }

    public void initialize(final Context context, ContentPage data) {
        super.initialize(context, data);
        setView(new CallerTuneSelectedView(context));
        setModel(new PlaySelectedCallerTuneModel(getWishlistHost(), this));
        List<ToneIdEntry> toneDetailsIds = new ArrayList<>();
        for (ToneItem2 toneItem : ((ContentPage) getData()).getItems()
                ) {
            ToneIdEntry toneDetails = new ToneIdEntry();
            toneDetails.setToneId(toneItem.getToneId());
            toneDetailsIds.add(toneDetails);
        }
        String toneDetails = toneDetailsJson(toneDetailsIds);
        ((ContentPage) getData()).setToneIdList(toneDetails);

        // The tone id list has to be stored on the page before submit, because the model copies
        // getToneIdList into its request.
        showProgressBar();
        getModel().submit(getData());
    }

    public void onSuccess(final ContentPage data) {
        logger.info("onSuccess() invoked");
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog changes run through runOnUiThread whichever thread delivers the model
                // result; activityContext must be a MainActivity, or the cast throws
                // ClassCastException.
                getDialogView().getProgressBar().dismiss();
                showDialogView();
            }
        });
    }

    @Override
    public void onFailure(Object response) {
        onFailure((ContentPage) response);
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((ContentPage) response);
    }

    public void onFailure(final ContentPage data) {
        logger.info("onFailure() invoked");
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialogView().getProgressBar().dismiss();
                showDialogView();
                ((CallerTuneSelectedView) getDialogView()).showFailureData(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_selected_caller_tune_ok:
                dismissDialogView();
                break;
            case R.id.caller_tune_close:
                dismissDialogView();
                break;
        }
    }
}
