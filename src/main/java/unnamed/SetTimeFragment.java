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
        getPresenter().setData(getModel());

        // set default value
        ((SetTimeView) getPresenter()).setTimeType(context.getString(com.talmedex.rbt.R.string.full_day));

        // change the view based on ui
        getModel().setTimeType(ScheduledCallRule.TimeType.FULL_DAY);

        ((SetTimeView) getPresenter()).showTimeType(AppScreen.FULL_DAY);
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getPresenter() {

        return super.getPresenter();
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
                ScheduledCallRule data = getPresenter().toData(getModel());

                if(data != null) {

                    Screen nextScreen;

                    // if time type is recurring
                    if (getModel().isRecurring()) {

                        nextScreen = Screen.MY_TUNE_SUMMARY;
                    }
                    else {

                        getModel().setActive(true);

                        nextScreen = Screen.SETTINGS_CALLER_TUNES;
                    }

                    navigateTo(nextScreen, getModel());
                }

                break;
            }
        }
    }

    /**
     * Show dialog for selecting the time type
     */
    private void showTypeDialog() {

        String[] repeatByOptions = {context.getString(com.talmedex.rbt.R.string.full_day), context.getString(com.talmedex.rbt.R.string.specific_time), context.getString(com.talmedex.rbt.R.string.specific_date)};

        new SpinnerDialogPresenter(context, null, getUserSession(), null).show(this, repeatByOptions);
    }

    // handling the spinner view
    @Override
    public void onSpinnerSaved(String result, int count) {

        LOG.debug("onDataSelected() invoked: " + count);

        ((SetTimeView) getPresenter()).setTimeType(result);

        if(count == 0) {

            getModel().setTimeType(ScheduledCallRule.TimeType.FULL_DAY);

            ((SetTimeView) getPresenter()).showTimeType(AppScreen.FULL_DAY);
        }
        else if(count == 1) {

            logScreen(AnalyticsScreen.SETTINGS_SET_SPECIFIC_TIME);

            ((SetTimeView) getPresenter()).showTimeType(AppScreen.SPECIFIC_TIME);

            getModel().setTimeType(ScheduledCallRule.TimeType.SPECIFIC_TIME);
        }
        else {

            logScreen(AnalyticsScreen.SETTINGS_SET_SPECIFIC_DATE);

            getModel().setTimeType(ScheduledCallRule.TimeType.SPECIFIC_DATE);

            ((SetTimeView) getPresenter()).showTimeType(AppScreen.SPECIFIC_DATE);
        }
    }

    // to show the select time type
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            showTypeDialog();
        }

        return false;
    }
}
