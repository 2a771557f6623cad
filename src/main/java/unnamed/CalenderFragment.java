/*
 * Shows a month calendar with a nested time picker and merges the two into one selected date-time.
 * setInitialDate should run before init and before onActivityCreated. init passes the previous
 * date to the calendar view, and onActivityCreated seeds the picker with the year and month.
 * getSelectedDate first reads the picker's value, then hands it to the calendar view, which adds
 * the chosen day.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.talmedex.rbt.R;

import java.util.Date;

public class CalenderFragment extends BaseFragment<TimeValue> {

    private static final Logger2 LOG = Logger2.forClass(CalenderFragment.class);

    private TimePickerFragment calendarContainer;
    // initial date set
    private int initialYear;
    private int initialMonth;
    // to check for the date selected.
    private Date previousDate;

    public CalenderFragment() {

        LOG.debug("CalenderFragment() invoked");
    }

    // set the initial date
    public void setInitialDate(int selectedYear, int selectedMonth, Date previousDate) {

        initialYear = selectedYear;
        initialMonth = selectedMonth;

        this.previousDate = previousDate;
    }

    @Override
    public void init(Context context, TimeValue data) {

        LOG.debug("init() invoked");

        // setup view
        setPresenter(new CalenderView(context));

        // The previous date is pushed only after super.init because CalenderView.setPreviousDate
        // uses the calendar widget that CalenderView.init creates.
        super.init(context, data);

        ((CalenderView) getViewContract()).setPreviousDate(previousDate);
    }

    @Override
    protected boolean isSelectionRequired() {

        return false;
    }

    public TimeValue getSelectedDate() {

        // The picker's TimeValue carries the clock time. Passing it to this fragment's calendar
        // view lets CalenderView.toData keep that time and put the selected day on it.
        TimeValue data = calendarContainer.getViewContract().getData(null);

        return getViewContract().getData(data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // create the time picker
        calendarContainer = new TimePickerFragment();
        // The picker is created only here, so getSelectedDate called before onActivityCreated has
        // no picker to read from.
        calendarContainer.setTime(initialYear, initialMonth);
        // setup
        this.getChildFragmentManager().beginTransaction().replace(R.id.time_view, calendarContainer).commit();
    }
}
