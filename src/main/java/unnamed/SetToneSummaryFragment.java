/*
 * Shows the final summary of a scheduled tune and submits it. A click shows progress, records an
 * analytics event with the tone's artist, title and id, then hands the rule to the model. The
 * model answers through onSuccess or onFailure; both dismiss progress and show the description the
 * model put on the rule.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class SetToneSummaryFragment extends SettingsFragment<ScheduledCallRule> implements View.OnClickListener, Callback<ScheduledCallRule> {

    private static final Logger2 log = Logger2.forClass(SetToneSummaryFragment.class);

    @Override
    public void initialize(Context context, ScheduledCallRule model) {
        super.initialize(context, model);
        log.info("init() invoked");
        // The model takes this fragment as its callback, and setData fills the summary view from
        // the rule given to initialize.
        addView(new SetTuneToCallersView(context));
        setModel(new ToneSettingsModel(getAppComponent(), this));
        getScreenView().setData(getData());
    }

    @Override
    public void onSuccess(ScheduledCallRule data) {
        log.debug("onSuccess() invoked");

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            public void run() {

                getScreenView().getProgressBar().dismiss();

                // Pop the settings screens off the back stack.
                ((MainActivity)activity).onBackPressed();
                ((MainActivity)activity).onBackPressed();
                ((MainActivity)activity).onBackPressed();
                ((MainActivity)activity).onBackPressed();
                // The message is shown after the four back presses, with indefinite length, so it
                // stays until dismissed.
                getScreenView().showMessage(data.getDescription(), Snackbar.LENGTH_INDEFINITE);
            }
        });
    }

    @Override
    public void onFailure(ScheduledCallRule data) {
        log.debug("onFailure() invoked");

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            public void run() {
                getScreenView().getProgressBar().dismiss();
                // On failure the screen stays where it is and shows the description the model
                // copied from the result's title.
                getScreenView().showMessage(data.getDescription(), Snackbar.LENGTH_INDEFINITE);
            }
        });
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getScreenView() {
        return super.getScreenView();
    }

    @Override
    public void onActivityCreated(Bundle icicle) {
        super.onActivityCreated(icicle);

        // These tints run directly here, while the caller selection screen posts the same calls to
        // the UI thread.
        presenter.getView().getFragmentView().findViewById(R.id.back_button).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_dark_green)));
        presenter.getView().getFragmentView().findViewById(R.id.myaccount_icon).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_dark_green)));
    }

    @Override
    public void onClick(View view) {
        log.info("onClick() invoked");
        // Progress is shown before the request so the callbacks can dismiss it. The analytics
        // label joins artist, title and tone id with ", ".
        showProgress();
        trackEvent(AnalyticsEvent.SETTINGS, AnalyticsEvent.SET_THE_TUNE, getData().getContact().getArtist() + ", " + getData().getContact().getTitle() + ", " + getData().getContact().getToneId());
        // Starts the request: the model's setData hands the rule to its getData, which picks the
        // request by caller type.
        getModel().setData(getData());
    }
}
