/*
 * Drives the specific-date settings screen: initialize builds the SpecificDateView, registers
 * itself as its click handler and creates one date dialog that reports back through
 * updateDateRange. Clicks on the repeat buttons change the selected repeat mode in the view, while
 * clicks on the start or end field open the shared dialog on the matching tab, seeded with the
 * last chosen range. When the dialog saves, updateDateRange refreshes the view and caches the new
 * range here for the next opening.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.talmedex.rbt.R;

import java.util.Date;

public class SpecificDateController implements View.OnClickListener, CommonFragmentContract<ScheduledCallRule>, TimeChangeListener {
    private static final Logger2 LOG = Logger2.forClass(SpecificDateController.class);
    private FragmentViewContract presenter;
    private ScheduledCallRule data;
    private Context context;
    private FragmentManager fragmentManager;

    /**
     * Last range reported by the dialog; until the first updateDateRange call the dates are null
     * and the hours and minutes are zero.
     */
    private Date startDate;
    private int startHour;
    private int startMinute;

    private Date endDate;
    private int endHour;
    private int endMinute;
    SpecificDateDialogFragment dialog;

    /**
     * Requires initialize to have run, since the presenter it casts is created there.
     */
    public void resetFields() {
        ((SpecificDateView) getViewContract()).clearFields();
    }

    @Override
    public void initialize(Context context, ScheduledCallRule data) {
        LOG.info("init() invoked");
        this.context = context;

        presenter = new SpecificDateView(context);
        presenter.inflateView(context, data);
        // Registered after inflateView because addHandler looks up the buttons inside the inflated
        // view.
        presenter.addHandler(this);
        // A single dialog instance is kept and reshown for both the start and the end field.
        dialog = new SpecificDateDialogFragment();
        dialog.setListener(this);


    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void updateDateRange(TimeValue start, TimeValue end) {
        LOG.debug("startEndTimes() invoked");
        ((SpecificDateView) getViewContract()).setDateRange(start.getDate(), end.getDate());

        startDate = start.getDate();
        startHour = start.getHour();
        startMinute = start.getMinute();

        endDate = end.getDate();
        endHour = end.getHour();
        endMinute = end.getMinute();
    }


    public FragmentViewContract<ScheduledCallRule> getPresenter() { return getViewContract(); }

    public void setModel(ScheduledCallRule data) {
        this.data = data;
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getViewContract() {
        return presenter;
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public void onClick(View v) {
        LOG.info("onClick() invoked");
        // Indices follow SpecificDateView.selectRepeat: 0 none, 1 monthly, 2 yearly.
        if (v.getId() == R.id.repeat_no) {
            ((SpecificDateView) getViewContract()).selectRepeat(0);
        } else if (v.getId() == R.id.repeat_monthly) {
            ((SpecificDateView) getViewContract()).selectRepeat(1);
        } else if (v.getId() == R.id.repeat_yearly) {
            ((SpecificDateView) getViewContract()).selectRepeat(2);
        } else if (v.getId() == R.id.start_date_time) {
            // Both ends are passed on every opening so the two tabs start from the current range;
            // only the preselected tab differs between this branch and the next.
            dialog.setStartSelected(true);
            dialog.setStartDateTime(startHour, startMinute, startDate);
            dialog.setEndDateTime(endHour, endMinute, endDate);
            dialog.show(fragmentManager, context.getString(R.string.start_date_time));

        } else if (v.getId() == R.id.end_date_time) {
            dialog.setStartSelected(false);
            dialog.setStartDateTime(startHour, startMinute, startDate);
            dialog.setEndDateTime(endHour, endMinute, endDate);
            dialog.show(fragmentManager, context.getString(R.string.end_date_time));
        }

    }
}
