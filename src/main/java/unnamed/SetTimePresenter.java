/*
 * Runs the specific-time screen. It builds a SpecificTimeView, registers itself as the view's
 * touch and repeat-day handler, and opens one shared SpecificTimeDialogFragment when the start or
 * end field is touched. Times chosen in the dialog come back through onTimesChanged. They are
 * written into the view and kept in four fields, so the dialog reopens at the last choice. setData
 * or setModel must run before initView, and setFragmentManager must run before any touch.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;

import com.talmedex.rbt.R;

public class SetTimePresenter implements View.OnTouchListener, CommonFragmentContract<ScheduledCallRule>, RepeatClickListener, TimeChangeListener{

    private final static Logger2 log = Logger2.forClass(SetTimePresenter.class);
    private ScheduledCallRule data;
    private FragmentViewContract<ScheduledCallRule> view;
    private SpecificTimeDialogFragment timePicker;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The four hour and minute fields stay 0 until the first onTimesChanged, so the first dialog
     * opens at 00:00 for both ends.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private WishlistHost appContext;

    public SetTimePresenter(WishlistHost appContext){
        this.appContext = appContext;
    }

    /**
     * Redraws the day list so that a toggled day shows its new selection.
     */
    @Override
    public void onRepeatClicked() {
        ((SpecificTimeView) getViewContract()).refresh();
    }

    @Override
    public void initView(Context context, ScheduledCallRule data) {
        this.context= context;

        log.info("init() invoked");
        this.view = new SpecificTimeView(context,appContext);
        // The view is created and set up before addHandler, because the view builds its day
        // adapter inside addHandler.
        this.view.initView(context,data);
        this.view.addHandler(this);

        // This is the rule given to setData or setModel; if neither ran, it is null and the next
        // line throws.
        ScheduledCallRule sheduledCallRule = getData();
        // Replaces the rule's recipients with a fresh list of seven days, all selected, which the
        // view's setData then shows.
        sheduledCallRule.setRecipients(((SpecificTimeView) getViewContract()).getSetTimeRepeatDtos());
        getViewContract().setData(sheduledCallRule);


        // A single dialog instance serves both fields; onTouch only changes which end is
        // preselected.
        this.timePicker = new SpecificTimeDialogFragment();
        this.timePicker.setListener(this);
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onTimesChanged(TimeValue startTime,TimeValue endTime) {
        ((SpecificTimeView) getViewContract()).setTime(startTime.getTime(), endTime.getTime());
        startHour = startTime.getHour();
        startMinute = startTime.getMinute();
        endHour = endTime.getHour();
        endMinute = endTime.getMinute();

    }

    public void setModel(ScheduledCallRule data) { setData(data); }

    /**
     * Returns the view built in initView; it is null before initView runs.
     */
    public FragmentViewContract<ScheduledCallRule> getPresenter() { return getViewContract(); }

    public void setData(ScheduledCallRule data){
        this.data = data;
    }

    public void setFullDay(boolean isFullDay) {
        ((SpecificTimeView)getViewContract()).setFullDay(isFullDay);
    }


    public ScheduledCallRule getData() {
        return this.data;
    }

    public void reset() {
        ((SpecificTimeView) getViewContract()).reset();
    }



    @Override
    public FragmentViewContract<ScheduledCallRule> getViewContract() {
        return this.view;
    }

    @Override
    public boolean isNested() {
        return false;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN opens the dialog. Every branch returns false, so the touch is never
        // consumed and still reaches the field.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SpecificTimeDialogFragment timePickerFragment;

            // Both times are passed in whichever field was touched, so the dialog always has the
            // full range; only the selected end and the tag differ.
            if(v.getId() == R.id.start_time){
                timePickerFragment = this.timePicker;
                timePickerFragment.setStartSelected(true);

                timePickerFragment.setStartTime(startHour, startMinute);
                timePickerFragment.setEndTime(endHour,endMinute);
                this.timePicker.show(fragmentManager, this.context.getString( R.string.start));
            }else if(v.getId() == R.id.end_time){
                timePickerFragment = this.timePicker;
                timePickerFragment.setStartSelected(false);
                timePickerFragment.setEndTime(endHour, endMinute);
                timePickerFragment.setStartTime(startHour, startMinute);
                this.timePicker.show(fragmentManager, this.context.getString( R.string.end));
            }else{
                return false;
            }
            return false;
        } else {
            return false;
        }
    }
}
