/*
 * A read-only summary view for a scheduled tune. initialize finds five text views, and each
 * setData call fills them from the rule. toData returns null and reset does nothing, and the
 * confirm button's clicks go to the screen passed to addHandler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SetTuneToCallersView extends SettingsView<ScheduledCallRule> {

    private static final Logger2 log = Logger2.forClass(SetTuneToCallersView.class);

    private TextView callerNameView;
    private TextView timeView;
    private TextView fromTimeView;
    private TextView toTimeView;
    private TextView repeatDaysView;

    public SetTuneToCallersView(Context context) {
        super(context);
        log.debug("AddTuneToCallersView() invoked");
    }

    @Override
    public ScheduledCallRule toData(ScheduledCallRule data) {
        log.info("getData() invoked");

        return null;
    }

    @Override
    protected void reset() {
        /* Nothing to do. */
    }

    @Override
    public void initialize(Context context, ScheduledCallRule data) {
        super.initialize(context, data);

        // These lookups must run before setData, because setPreviewData writes to all five fields.
        callerNameView = (TextView)getFragmentView().findViewById(R.id.selected_caller_name);
        timeView = (TextView)getFragmentView().findViewById(R.id.selected_time);
        fromTimeView = (TextView)getFragmentView().findViewById(R.id.selected_from_time);
        toTimeView = (TextView)getFragmentView().findViewById(R.id.selected_to_time);
        repeatDaysView = (TextView)getFragmentView().findViewById(R.id.selected_repeat_days);
    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> screen) {
        log.info("addHandler() invoked");
        // The screen is cast to View.OnClickListener, so any screen passed here must implement
        // that interface.
        getFragmentView().findViewById(R.id.add_tune_to_caller_confirm_button).setOnClickListener((View.OnClickListener)screen);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_set_tune_to_callers;
    }

    @Override
    public void setData(ScheduledCallRule data) {
        super.setData(data);
        setPreviewData(data);
    }


    void setPreviewData(ScheduledCallRule data) {
        // A set channel means a single contact, and its value is shown in the digit font.
        // Otherwise a null profile shows ALL, and a group shows its name.
        if(data.getChannel() != null) {
            Typeface font = ResourcesCompat.getFont(context, R.font.latomedium_digit);
            callerNameView.setTypeface(font);
            callerNameView.setText(data.getChannel().getValue());
        }
        else{
            if (data.getProfile() == null) {
                callerNameView.setText(R.string.ALL);
            }
            else {
                callerNameView.setText(data.getProfile().getName());
            }
        }

        // Any time type other than the two specific ones is labelled full day.
        if(data.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME) {
            timeView.setText(context.getResources().getString(R.string.specific_time));
        } else if(data.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_DATE){
            timeView.setText(context.getResources().getString(R.string.specific_date));
        } else {
            timeView.setText(context.getResources().getString(R.string.full_day));
        }
        // Locale.ENGLISH keeps the formatted digits the same on every device locale. Specific-time
        // rules show only hours and minutes; others show day-month-year plus time. Example: a
        // start at half past nine in the morning shows "09:30" for specific time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        SimpleDateFormat sdfTime_hh_mm_aa = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        if(data.getStartDate() != null){
            String fromTime = "";
            if (data.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME)
                fromTime = sdfTime_hh_mm_aa.format(data.getStartDate());
            else
                fromTime = sdf.format(data.getStartDate());
            fromTimeView.setText(fromTime);
        }
        else {
            // A missing start shows "00:00" and a missing end shows "23:59", so together they
            // cover the whole day.
            fromTimeView.setText("00:00");
        }

        if(data.getEndDate() != null) {
            String toTime = "";
            if (data.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME)
                toTime = sdfTime_hh_mm_aa.format(data.getEndDate());
            else
                toTime = sdf.format(data.getEndDate());
            toTimeView.setText(toTime);
        }
        else {
            toTimeView.setText("23:59");
        }

        // After trimming, blank repeat days show every weekday's initial. getRepeatDays must not
        // return null here.
        if(!data.getRepeatDays().trim().isEmpty()){
            repeatDaysView.setText(data.getRepeatDays());
        }
        else{
            repeatDaysView.setText("S,M,T,W,T,F,S");
        }
    }
}
