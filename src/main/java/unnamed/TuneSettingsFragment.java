/*
 * Runs the tune settings screen. initialize installs a SettingsOptionsView, fills it with the form
 * data and sets the analytics screen. This fragment handles the clicks on the view's three option
 * rows. The "who" and "when" rows open the caller-tunes or set-time screen with the same rule and
 * switch the analytics screen. The set_tune row does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talmedex.rbt.R;

public class TuneSettingsFragment extends SettingsFragment<ScheduledCallRule> implements View.OnClickListener {

    private static final Logger2 log = Logger2.forClass(TuneSettingsFragment.class);

    @Override
    public void initialize(Context context, ScheduledCallRule rule) {
        super.initialize(context,rule);
        log.info("init() invoked");
        // This screen value stands until a click on the "who" or "when" row switches it to that
        // row's screen.
        setAnalyticsScreen(AnalyticsScreen.TUNE_SETTINGS);
        setView(new SettingsOptionsView(context));
        getViewContract().setData(getFormData());
    }



    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getViewContract() {
        return super.getViewContract();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        log.info("onClick() invoked");
        if(v.getId() == R.id.set_tune){
            // no action for set_tune
        }else if(v.getId() == R.id.select_to_whom_you_want_to_play_it){
            // The rule passed on must be a BaseEntity, or this cast throws.
            navigateTo(Screen.SETTINGS_CALLER_TUNES, (BaseEntity) getFormData());
            setAnalyticsScreen(AnalyticsScreen.TUNE_SETTINGS_WHO_TO_PLAY);
        }else if(v.getId() == R.id.select_when_you_want_to_play_it){
            setAnalyticsScreen(AnalyticsScreen.TUNE_SETTINGS_WHENTO_PLAY);
            navigateTo(Screen.SETTINGS_SET_TIME, (BaseEntity) getFormData());
        }


    }

}
