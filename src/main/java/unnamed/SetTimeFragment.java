/*
 * Controller for the time step of a scheduled rule, acting as click, touch and spinner listener
 * for SetTimeView. init installs the view, fills it, and defaults both the rule and the screen to
 * full day. Touching the time-type field opens a three-option spinner, and the chosen index sets
 * the rule's time type and the visible panel. On confirm, the view validates and fills the rule,
 * and the fragment then moves to the next screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set Time Controller
 */
public class SetTimeFragment extends SettingsFragment<ScheduledCallRule> implements View.OnClickListener, View.OnTouchListener, SpinnerSaveListener {

    private static final Logger2 LOG = Logger2.forClass(SetTimeFragment.class);

    @Override
    public void init(Context context, ScheduledCallRule data) {

        super.init(context, data);

        LOG.info("init() invoked");
        // setup view
        setPresenter(new SetTimeView(context, getUserSession(), getFragmentManager()));

        // setup view
        getViewContract().setData(getData());

        // set default value
        ((SetTimeView) getViewContract()).setTimeType(context.getString(com.talmedex.rbt.R.string.full_day));

        // change the view based on ui
        getData().setTimeType(ScheduledCallRule.TimeType.FULL_DAY);

        ((SetTimeView) getViewContract()).showTimeType(AppScreen.FULL_DAY);
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getViewContract() {

        return super.getViewContract();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {

        LOG.info("onClick() invoked");

        switch (view.getId()) {

            case com.talmedex.rbt.R.id.settings_set_time_confirm_button: {

                // get updated data from ui
                ScheduledCallRule data = getViewContract().toData(getData());

                // A null result means the view rejected the input and already showed a message, so
                // the fragment stays on this screen.
                if(data != null) {

                    Screen nextScreen;

                    // if time type is recurring
                    if (getData().isActive()) {

                        nextScreen = Screen.MY_TUNE_SUMMARY;
                    }
                    else {

                        // On the first confirm the rule is marked active and the caller-tunes step
                        // follows. A later confirm of an already active rule goes straight to the
                        // summary.
                        getData().setActive(true);

                        nextScreen = Screen.SETTINGS_CALLER_TUNES;
                    }

                    navigateTo(nextScreen, getData());
                }

                break;
            }
        }
    }

    /**
     * Show dialog for selecting the time type
     */
    private void showTypeDialog() {

        // The array order defines the indices used in onSpinnerSaved: 0 is full day, 1 is specific
        // time and 2 is specific date.
        String[] repeatByOptions = {context.getString(com.talmedex.rbt.R.string.full_day), context.getString(com.talmedex.rbt.R.string.specific_time), context.getString(com.talmedex.rbt.R.string.specific_date)};

        // This fragment is passed as the SpinnerSaveListener, so the user's choice comes back
        // through onSpinnerSaved.
        new SpinnerDialogPresenter(context, null, getUserSession(), null).show(this, repeatByOptions);
    }

    // handling the spinner view
    @Override
    public void onSpinnerSaved(String result, int count) {

        LOG.debug("onDataSelected() invoked: " + count);

        ((SetTimeView) getViewContract()).setTimeType(result);

        // count is the chosen option's index. Any value other than 0 or 1, such as 2 for specific
        // date, takes the last branch.
        if(count == 0) {

            getData().setTimeType(ScheduledCallRule.TimeType.FULL_DAY);

            ((SetTimeView) getViewContract()).showTimeType(AppScreen.FULL_DAY);
        }
        else if(count == 1) {

            // Only the two non-default choices log an analytics screen.
            logScreen(AnalyticsScreen.SETTINGS_SET_SPECIFIC_TIME);

            ((SetTimeView) getViewContract()).showTimeType(AppScreen.SPECIFIC_TIME);

            getData().setTimeType(ScheduledCallRule.TimeType.SPECIFIC_TIME);
        }
        else {

            logScreen(AnalyticsScreen.SETTINGS_SET_SPECIFIC_DATE);

            getData().setTimeType(ScheduledCallRule.TimeType.SPECIFIC_DATE);

            ((SetTimeView) getViewContract()).showTimeType(AppScreen.SPECIFIC_DATE);
        }
    }

    // to show the select time type
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The dialog opens on ACTION_DOWN only. Returning false leaves the event unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            showTypeDialog();
        }

        return false;
    }
}
