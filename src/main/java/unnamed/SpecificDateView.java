/*
 * Owns the specific-date form: two date-time text fields, three repeat buttons and a repeat value
 * stored as the tag of a TextView. inflateView builds the form with repeat none preselected,
 * addHandler sends field and button clicks to the controller, and setDateRange fills both fields
 * from a chosen range while disabling repeat options the range cannot support. getData reads the
 * fields back with the same dd-MM-yyyy HH:mm pattern, flags empty or reversed ranges as errors and
 * otherwise copies the dates and repeat tag into the rule. clearFields returns the form to its
 * starting state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SpecificDateView extends CommonFragmentView<ScheduledCallRule> {
    private static final Logger2 LOG = Logger2.forClass(SpecificDateView.class);
    private View view;
    /**
     * Kept from inflateView so setDateRange and clearFields can enable and disable them without
     * further lookups.
     */
    private Button noButton;
    private Button monthlyButton;
    private Button yearlyButton;

    public SpecificDateView(Context context) {
        super(context);
        LOG.debug("SpecificDateView() invoked");
    }

    /**
     * Returns null when a field is empty or the end precedes the start, and the filled-in rule
     * otherwise.
     */
    @Override
    public ScheduledCallRule getData(ScheduledCallRule scheduledCallRule) {
        LOG.info("getData() invoked");
        RelativeLayout startDateRoot = (RelativeLayout) getFragmentView().findViewById(R.id.start_date_time_relative_layout);
        TextInputLayout startDateWrapper = (TextInputLayout) getFragmentView().findViewById(R.id.start_date_time_text_layout);
        String startDateStr = String.valueOf(((EditText) getFragmentView().findViewById(R.id.start_date_time)).getText());
        RelativeLayout endDateRoot = (RelativeLayout) getFragmentView().findViewById(R.id.end_date_time_relative_layout);
        TextInputLayout endDateWrapper = (TextInputLayout) getFragmentView().findViewById(R.id.end_date_time_text_layout);
        String endDateStr = String.valueOf(((EditText) getFragmentView().findViewById(R.id.end_date_time)).getText());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        Date startDate = null;
        Date endDate = null;
        // Both strings are parsed in one try block, so if the start fails to parse the end is
        // never parsed and both dates stay null; the exception is printed and checking continues.
        try {
            startDate = dateFormat.parse(startDateStr);
            endDate = dateFormat.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Empty fields are checked start first and only one is flagged per call, e.g. with both
        // empty only the start field gets the empty message.
        if (startDateStr.length() == 0) {
            setFieldError(true, (EditText) getFragmentView().findViewById(R.id.start_date_time), startDateRoot, context.getString(R.string.EMPTY_MSG), startDateWrapper);
        } else if (endDateStr.length() == 0) {
            setFieldError(true, (EditText) getFragmentView().findViewById(R.id.end_date_time), endDateRoot, context.getString(R.string.EMPTY_MSG), endDateWrapper);
        } else {
            // The order check needs both dates parsed and is skipped when either is null; e.g. a
            // start of 10:00 and an end of 09:00 on the same day flags both fields and returns
            // null.
            if (startDate != null && endDate != null) {
                if (endDate.before(startDate)) {
                    setFieldError(true, (EditText) getFragmentView().findViewById(R.id.end_date_time), endDateRoot, context.getString(R.string.endtime_starttime_validation), endDateWrapper);
                    setFieldError(true, (EditText) getFragmentView().findViewById(R.id.start_date_time), startDateRoot, context.getString(R.string.endtime_starttime_validation), startDateWrapper);
                    return null;
                }
            }
            // Passing false clears any error left on either field from an earlier call.
            setFieldError(false, (EditText) getFragmentView().findViewById(R.id.start_date_time), startDateRoot, context.getString(R.string.EMPTY_MSG), startDateWrapper);
            setFieldError(false, (EditText) getFragmentView().findViewById(R.id.end_date_time), endDateRoot, context.getString(R.string.EMPTY_MSG), endDateWrapper);
            scheduledCallRule.setStartDate(startDate);
            scheduledCallRule.setEndDate(endDate);
            // The description is the tag selectRepeat last stored, one of the repeat_no,
            // repeat_monthly or repeat_yearly strings.
            scheduledCallRule.setDescription(String.valueOf(((TextView) getFragmentView().findViewById(R.id.repeat_specific_date_time)).getTag()));
            return scheduledCallRule;
        }
        return null;
    }

    @Override
    protected void setUp() {

    }

    /**
     * Highlights the button for which (0 none, 1 monthly, any other value yearly), resets the
     * other two to the plain style and stores the matching string as the repeat tag that getData
     * reads.
     */
    public void selectRepeat(int which) {
        if (which == 0) {
            getFragmentView().findViewById(R.id.repeat_no).setBackground(ContextCompat.getDrawable(context, R.drawable.set_time_repeat_background));
            ((Button) getFragmentView().findViewById(R.id.repeat_no)).setTextColor(Color.WHITE);

            getFragmentView().findViewById(R.id.repeat_monthly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_monthly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));

            getFragmentView().findViewById(R.id.repeat_yearly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_yearly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));
            ((TextView) getFragmentView().findViewById(R.id.repeat_specific_date_time)).setTag(context.getString(R.string.repeat_no));
        } else if (which == 1) {
            getFragmentView().findViewById(R.id.repeat_monthly).setBackground(ContextCompat.getDrawable(context, R.drawable.set_time_repeat_background));
            ((Button) getFragmentView().findViewById(R.id.repeat_monthly)).setTextColor(Color.WHITE);

            getFragmentView().findViewById(R.id.repeat_no).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_no)).setTextColor(ContextCompat.getColor(context, R.color.history_text));

            getFragmentView().findViewById(R.id.repeat_yearly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_yearly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));
            ((TextView) getFragmentView().findViewById(R.id.repeat_specific_date_time)).setTag(context.getString(R.string.repeat_monthly));
        } else {
            getFragmentView().findViewById(R.id.repeat_yearly).setBackground(ContextCompat.getDrawable(context, R.drawable.set_time_repeat_background));
            ((Button) getFragmentView().findViewById(R.id.repeat_yearly)).setTextColor(Color.WHITE);

            getFragmentView().findViewById(R.id.repeat_monthly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_monthly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));

            getFragmentView().findViewById(R.id.repeat_no).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
            ((Button) getFragmentView().findViewById(R.id.repeat_no)).setTextColor(ContextCompat.getColor(context, R.color.history_text));
            ((TextView) getFragmentView().findViewById(R.id.repeat_specific_date_time)).setTag(context.getString(R.string.repeat_yearly));
        }

    }


    @Override
    public void inflateView(Context context, ScheduledCallRule data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; every lookup below goes through this view, and getFragmentView
        // returns the same field, so it must be assigned first.
        view = inflater.inflate(R.layout.fragment_settings_set_specific_date_time_type, null);
        ((TextInputLayout) view.findViewById(R.id.start_date_time_text_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout) view.findViewById(R.id.end_date_time_text_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        // Starts with repeat none highlighted and its string in the tag, the same state
        // selectRepeat(0) produces for that button; the other two buttons keep the styling from
        // the layout.
        getFragmentView().findViewById(R.id.repeat_no).setBackground(ContextCompat.getDrawable(context, R.drawable.set_time_repeat_background));
        ((Button) getFragmentView().findViewById(R.id.repeat_no)).setTextColor(Color.WHITE);
        ((TextView) getFragmentView().findViewById(R.id.repeat_specific_date_time)).setTag(context.getString(R.string.repeat_no));


        ((EditText) view.findViewById(R.id.start_date_time)).setCursorVisible(false);
        ((EditText) view.findViewById(R.id.end_date_time)).setCursorVisible(false);
        this.noButton = (Button) getFragmentView().findViewById(R.id.repeat_no);
        this.monthlyButton = (Button) getFragmentView().findViewById(R.id.repeat_monthly);
        this.yearlyButton = (Button) getFragmentView().findViewById(R.id.repeat_yearly);

    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        LOG.info("addHandler() invoked");
        // The start and end fields reach the same handler as the repeat buttons, which must
        // implement View.OnClickListener or the cast throws.
        getFragmentView().findViewById(R.id.start_date_time).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.end_date_time).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.repeat_no).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.repeat_monthly).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.repeat_yearly).setOnClickListener((View.OnClickListener) handler);

    }

    /**
     * Fills both fields from a chosen range and limits repeat options: a span over 365 whole days
     * disables yearly, over 30 disables monthly, and an end time of day not after the start time
     * of day disables both; each disabling also resets the repeat to none.
     */
    public void setDateRange(Date start, Date end) {
        LOG.debug("setTime() invoked : " + start + end);
        long startSeconds = start.getTime();
        long endSeconds = end.getTime();
        long diff = endSeconds - startSeconds;
        // getTime gives milliseconds since the epoch, so dividing by 86400000, the milliseconds in
        // a day, truncates to whole days; e.g. 30 days and 23 hours gives 30, leaving monthly
        // enabled.
        int days = (int) (diff / 86400000);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        // A span over 365 days is also over 30, so both checks disable their buttons; e.g. 400
        // days disables yearly here and monthly in the next check.
        if (days > 365) {
            selectRepeat(0);
            yearlyButton.setEnabled(false);
        } else {
            yearlyButton.setEnabled(true);
        }
        // Runs independently of the yearly check; e.g. 45 days leaves yearly enabled but disables
        // monthly and resets the repeat to none.
        if (days > 30) {
            selectRepeat(0);
            monthlyButton.setEnabled(false);
        } else {
            monthlyButton.setEnabled(true);
        }
        // Same pattern getData parses, so text written here reads back to the same minute.
        String startDate = dateFormatter.format(start);
        String endDate = dateFormatter.format(end);

        // Repeating is only offered when the end time of day is after the start time of day
        if (start.getHours() > end.getHours() || (start.getHours() == end.getHours() && start.getMinutes() >= end.getMinutes())) {
            // Hours and minutes are read in the default time zone; e.g. a start of 14:30 with an
            // end of 09:00, or both at 14:30, on any days, resets the repeat and disables both
            // buttons even if the span checks enabled them.
            selectRepeat(0);
            yearlyButton.setEnabled(false);
            monthlyButton.setEnabled(false);
        }
        ((EditText) view.findViewById(R.id.start_date_time)).setText(startDate);
        ((EditText) view.findViewById(R.id.end_date_time)).setText(endDate);
        ((TextInputLayout) view.findViewById(R.id.start_date_time_text_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout) view.findViewById(R.id.end_date_time_text_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
    }

    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public void setData(ScheduledCallRule data) {
    }


    /**
     * Empties both fields, restores the plain style on all three repeat buttons, then highlights
     * none and re-enables monthly and yearly, so the form is unrestricted until the next
     * setDateRange.
     */
    public void clearFields() {
        ((EditText) view.findViewById(R.id.start_date_time)).setText("");
        ((EditText) view.findViewById(R.id.start_date_time)).clearFocus();
        ((EditText) view.findViewById(R.id.end_date_time)).setText("");
        ((EditText) view.findViewById(R.id.end_date_time)).clearFocus();
        getFragmentView().findViewById(R.id.repeat_monthly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
        ((Button) getFragmentView().findViewById(R.id.repeat_monthly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));

        getFragmentView().findViewById(R.id.repeat_no).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
        ((Button) getFragmentView().findViewById(R.id.repeat_no)).setTextColor(ContextCompat.getColor(context, R.color.history_text));

        getFragmentView().findViewById(R.id.repeat_yearly).setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_profile));
        ((Button) getFragmentView().findViewById(R.id.repeat_yearly)).setTextColor(ContextCompat.getColor(context, R.color.history_text));
        selectRepeat(0);
        // Undoes any disabling left by setDateRange.
        monthlyButton.setEnabled(true);
        yearlyButton.setEnabled(true);

    }


}
