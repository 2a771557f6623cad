/*
 * Inflates a single-selection month calendar that starts at today and turns a selected day plus a
 * clock time into one Date. toData formats the day and the time separately, joins them, and parses
 * the result back into a Date on the given TimeValue. setPreviousDate needs init to have created
 * the calendar widget first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar View
 */
public class CalenderView extends CommonFragmentView<TimeValue> {

    private static final Logger2 LOG = Logger2.forClass(CalenderView.class);

    private MaterialCalendarView calendarView;

    private View rootView;

    public CalenderView(Context context) {

        super(context);

        LOG.debug("CalenderView() invoked");
    }

    @Override
    protected void reset() {
    }

    @Override
    public void init(Context context, TimeValue data) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // rootView is the only view this class returns from getFragmentView, so it must be
        // inflated before anything asks for the fragment view.
        rootView = inflater.inflate(R.layout.inner_fragment_calander, null);

        super.init(context, data);

        calendarView = (MaterialCalendarView) rootView.findViewById(R.id.calender_view);

        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        calendarView.setDayFormatter(new DateFormatDayFormatter(new SimpleDateFormat("d", Locale.US)));

        calendarView.setTitleFormatter(new DateFormatTitleFormatter(new SimpleDateFormat("yyyy MMMM", Locale.US)));

        // configure the calendar state with today's date and month mode
        calendarView.state().edit()
                .setMinimumDate(CalendarDay.from(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))
                .setCalendarDisplayMode(CalendarMode.MONTHS).commit();

    }

    @Override
    public TimeValue toData(TimeValue data) {

        LOG.debug("getData() invoked");

        // prepare valid time
        SimpleDateFormat simpleDateFormat_yyyyMMdd = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        SimpleDateFormat simpleDateFormat_HHmm = new SimpleDateFormat("HH:mm", Locale.US);

        // The two fields are formatted apart and then joined. For example, a selected day with a
        // time of 14:30 becomes "dd-MM-yyyy 14:30", which the combined pattern parses in the
        // default time zone.
        String currentDate = simpleDateFormat_yyyyMMdd.format(calendarView.getSelectedDate().getDate());

        String currentTime = simpleDateFormat_HHmm.format(data.getTime());

        SimpleDateFormat currentTimePath = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);

        Date date = null;

        try {

            date = currentTimePath.parse(currentDate + " " + currentTime);
        }
        catch (ParseException e) {

            // On a parse failure date stays null, and that null is still written into the
            // TimeValue below.
            LOG.warn("Date Parse Exception : " + e.fillInStackTrace());
        }

        data.setDateTime(date);

        return data;
    }

    @Override
    public void setData(TimeValue data) {

    }

    @Override
    public View getFragmentView() {

        return rootView;
    }

    @Override
    public void addHandler(CommonFragmentContract<TimeValue> handler) {

    }

    void setPreviousDate(Date previousDate) {

        if(previousDate == null)
            calendarView.setDateSelected(Calendar.getInstance(), true);
        else
            calendarView.setDateSelected(previousDate, true);
    }
}
