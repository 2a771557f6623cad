/*
 * Shows a TimePickerView with swiping disabled. setTime stores an hour and minute, and initView
 * pushes them into the pickers once the view exists, so setTime must be called before initView.
 */
package unnamed;

import android.content.Context;

public class TimePickerFragment extends BaseFragment<TimeValue>{

    private final static Logger2 log = Logger2.forClass(TimePickerFragment.class);
    private int hour;
    private int minute;


    public TimePickerFragment() {
        super();
        log.debug("TimeFragment() invoked");
    }


    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void initView(Context context, TimeValue data) {
        log.debug("init() invoked");
        setView(new TimePickerView(context));
        super.initView(context, data);
        ((TimePickerView)getViewContract()).setTime(hour,minute);
    }
}
