/*
 * Settings screen that previews a tone playing to the user's callers and lets the user stop it.
 * initialize attaches a PlayingToMyCallersPreview and a StopPlayingToMyCallersModel that reports
 * back to this fragment, then fills the preview. A click on the stop button opens a confirmation
 * dialog; onConfirm shows progress and submits the rule to the model. Results arrive through the
 * Object callbacks, are cast to ScheduledCallRule and are handled on the UI thread: the progress
 * bar closes and the returned description is shown, and on success a back press leaves the screen.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class StopPlayingToMyCallersFragment extends SettingsFragment<ScheduledCallRule> implements View.OnClickListener, Callback, DialogActionListener {

    private static final Logger2 logger = Logger2.forClass(StopPlayingToMyCallersFragment.class);

    @Override
    public void initialize(final Context context, ScheduledCallRule data) {
        super.initialize(context, data);
        logger.debug("init() invoked");
        setView(new PlayingToMyCallersPreview(context));
        setModel(new StopPlayingToMyCallersModel(getWishlistHost(), this));
        // setView has to run before this call, so that the preview exists when the data is bound.
        getScreenView().setData(getData());
    }

    public void onStopSuccess(final ScheduledCallRule data) {
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getScreenView().getProgressBar().dismiss();
                // Only the success path calls onBackPressed; after a failure the preview stays
                // open.
                getScreenView().showMessage(data.getDescription(), -2);
                ((MainActivity) activityContext).onBackPressed();
            }
        });
    }

    @Override
    public void onFailure(Object response) {
        onStopFailure((ScheduledCallRule) response);
    }

    public void onStopFailure(final ScheduledCallRule data) {
        ((MainActivity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getScreenView().getProgressBar().dismiss();
                getScreenView().showMessage(data.getDescription(), -2);
            }
        });
    }

    @Override
    public void onSuccess(Object response) {
        onStopSuccess((ScheduledCallRule) response);
    }

    @Override
    public void onConfirm() {
        logger.debug("onConfirmButtonClicked() invoked");

        logScreen(AnalyticsScreen.STOP_PLAYING_TO_CALLERS);

        showProgressBar();
        getModel().submit(getData());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerView.getContentView().getFragmentView().findViewById(R.id.back_button).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.color_dark_green)));
        headerView.getContentView().getFragmentView().findViewById(R.id.myaccount_icon).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.color_dark_green)));
    }

    @Override
    public void onClick(View view) {
        logger.debug("onClick() invoked");
        // The analytics event is logged on every click, before the id check, with artist, title
        // and tone id joined by ", ".
        logEvent(AnalyticsEvent.SETTINGS, AnalyticsEvent.STOP_PLAYING_TO_MY_CALLERS, ((ScheduledCallRule) getData()).getTone().getArtist() + ", " + ((ScheduledCallRule) getData()).getTone().getTitle() + ", " + ((ScheduledCallRule) getData()).getTone().getToneId());
        switch (view.getId()) {
            case R.id.stop_playing_to_mycallers:
                // This fragment is passed to the dialog presenter; onConfirm above is the
                // DialogActionListener method that starts the stop request.
                CommonDialogPresenter commonDialogPresenter = new CommonDialogPresenter(activityContext, this, getWishlistHost(), null);
                ((CommonDialogView) commonDialogPresenter.getDialogView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                commonDialogPresenter.showDialog(getString(R.string.playing_to_mycallers_alert_text), "", getString(R.string.confirm), true);
                break;
        }
    }
}
