/*
 * Supplies the layout for the specific-date popup: inflateView loads the calendar layout, and
 * addHandler routes clicks on its close and save buttons to one handler, which the date dialog
 * fragment passes as itself before displaying the view from getFragmentView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;

public class SpecificDateCalendarView extends CommonFragmentView<ScheduledCallRule> {
    private static final Logger2 LOG = Logger2.forClass(SpecificDateCalendarView.class);
    /**
     * Null until inflateView assigns it; getFragmentView returns it unchanged.
     */
    private View view;

    public SpecificDateCalendarView(Context context) {
        super(context);
        LOG.debug("SpecificTimeCalenderView() invoked");
    }

    @Override
    public ScheduledCallRule getData(ScheduledCallRule scheduledCallRule) {
        LOG.info("getData() invoked");
        return null;
    }

    @Override
    protected void setUp() {

    }



    @Override
    public void inflateView(Context context, ScheduledCallRule data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given, so the inflated root is left unattached for the dialog to display.
        view = inflater.inflate(R.layout.specific_date_calender, null);
    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        LOG.info("addHandler() invoked");
        // Both buttons share the handler, which must implement View.OnClickListener or the cast
        // throws; the view must already be set, since getFragmentView returns the field
        // inflateView assigns.
        getFragmentView().findViewById(R.id.specific_date_popup_close).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.specific_date_save).setOnClickListener((View.OnClickListener) handler);

    }

    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public void setData(ScheduledCallRule data) {
        LOG.debug("setData() invoked");
    }


}
