/*
 * View for the time step: a read-only time-type field plus two embedded panels. One panel is a
 * specific-date controller built in init, and the other is a time presenter built in setData.
 * showTimeType switches which panel is visible and resets the other. toData checks that a type was
 * chosen, then passes the rule to the panel that matches its time type. init and then setData must
 * both run before showTimeType or toData. SetTimeFragment.init calls them in that order.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Set Time View
 */
public class SetTimeView extends SettingsView<ScheduledCallRule> {

    private static final Logger2 LOG = Logger2.forClass(SetTimeView.class);

    private WishlistHost userSession;

    private SpecificDateController specificDateController;

    private SetTimePresenter setTimePresenter;

    /**
     * Kept so setData can hand it to the time panel it creates.
     */
    private FragmentManager fragmentManager;

    public SetTimeView(Context context, WishlistHost userSession, FragmentManager fragmentManager) {

        super(context);

        LOG.debug("SetTimeView() invoked");

        this.userSession = userSession;

        this.fragmentManager = fragmentManager;

        specificDateController.setFragmentManager(fragmentManager);
    }

    @Override
    protected int getBodyLayoutId() {

        return com.talmedex.rbt.R.layout.fragment_settings_set_time;
    }

    @Override
    protected void reset() {

    }

    @Override
    public void init(Context context, ScheduledCallRule data) {

        super.init(context, data);

        // put hint on the select type edit text box
        TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_text_layout);
        label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

        // create object of specific date.
        specificDateController = new SpecificDateController();
        // The date panel gets its own fresh rule as its model, not the screen's rule. It is
        // initialised with null data.
        specificDateController.setModel(new ScheduledCallRule());
        specificDateController.init(context, null);

        LinearLayout specificDateTimeTypeLayout = (LinearLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_date_time_type);
        // The date panel's view is appended into its container in this screen's layout.
        specificDateTimeTypeLayout.addView(specificDateController.getPresenter().getFragmentView());

        // hide cursor
        ((EditText)getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_type)).setCursorVisible(false);
    }

    @Override
    public void setData(ScheduledCallRule data) {

        super.setData(data);

        // Each setData call builds a new time presenter and appends another panel view to the
        // container.
        setTimePresenter = new SetTimePresenter(userSession);
        setTimePresenter.setModel(new ScheduledCallRule());
        setTimePresenter.init(context, null);

        LinearLayout specificTimeTypeLayout = (LinearLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_time_type);
        specificTimeTypeLayout.addView(setTimePresenter.getPresenter().getFragmentView());

        // setup inner presenter specificTimeView
        setTimePresenter.setFragmentManager(fragmentManager);
    }

    /**
     * Prepare callback handler with view
     */
    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {

        LOG.info("addHandler() invoked");

        // prepare and register callback handler with view
        super.addHandler(handler);

        View confirmButton = getFragmentView().findViewById(com.talmedex.rbt.R.id.settings_set_time_confirm_button);
        // The handler must be a View.OnClickListener and a View.OnTouchListener, as
        // SetTimeFragment is.
        confirmButton.setOnClickListener((View.OnClickListener) handler);

        // Touching the time-type field reaches SetTimeFragment.onTouch, which opens the type
        // dialog.
        getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_type).setOnTouchListener((View.OnTouchListener) handler);
    }

    @Override
    public ScheduledCallRule toData(ScheduledCallRule data) {

        LOG.info("getData() invoked");

        RelativeLayout selectTimeRelative = (RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_relative_layout);

        TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_text_layout);

        // String.valueOf turns the field's Editable into plain text for the emptiness check.
        String timeType = String.valueOf(((EditText)getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_type)).getText());

        if(timeType.length() == 0) {

            // No type chosen: the alert is shown and null tells the fragment to stay on this
            // screen.
            setAlertState(true, (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.start_time), selectTimeRelative, context.getString(com.talmedex.rbt.R.string.EMPTY_MSG), label);

            return null;
        }
        else {

            // Clears any alert left from an earlier empty attempt before delegating.
            setAlertState(false, (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.start_time), selectTimeRelative, "", label);

            // if time type is specific date
            if (data.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_DATE) {

                data.setTimeType(ScheduledCallRule.TimeType.SPECIFIC_DATE);

                // The date panel builds the returned rule from the screen's rule.
                return specificDateController.getPresenter().getData(data);
            } else {

                // Full day and specific time share the time panel. Its full-day flag, set in
                // showTimeType, tells the two apart.
                return setTimePresenter.getPresenter().getData(data);
            }
        }
    }

    /**
     * To set prepared time type
     */
    public void setTimeType(String timeType) {

        // label hint text changed
        TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_text_layout);
        label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

        ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.select_time_type)).setText(timeType);
    }

    // to reset the specific time
    private void resetSpecificTime() {

        setTimePresenter.reset();
    }

    // to reset the specific date
    private void resetSpecificDate() {

        specificDateController.resetFields();
    }

    // to get the view option as well as the time option
    public void showTimeType(AppScreen mode) {

        // After the if chain, resetSpecificTime runs for full day and specific date. Full day
        // therefore resets both the date fields and the time panel.
        if(mode == AppScreen.FULL_DAY) {

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_date_time_type).setVisibility(View.GONE);

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_time_type).setVisibility(View.VISIBLE);

            // Full day keeps the time panel visible but switches it to full-day mode.
            setTimePresenter.setFullDay(true);

            // to reset the data
            resetSpecificDate();
        }
        // specific date mode
        else if(mode == AppScreen.SPECIFIC_DATE) {

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_time_type).setVisibility(View.GONE);

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_date_time_type).setVisibility(View.VISIBLE);
        }
        // otherwise specific time mode
        else {

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_date_time_type).setVisibility(View.GONE);

            getFragmentView().findViewById(com.talmedex.rbt.R.id.fragment_settings_set_specific_time_type).setVisibility(View.VISIBLE);

            // to reset the data
            resetSpecificDate();

            setTimePresenter.setFullDay(false);

            // The early return skips resetSpecificTime, so times already entered survive a switch
            // to specific time.
            return;
        }

        // to reset the data
        resetSpecificTime();
    }
}
