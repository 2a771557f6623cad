/*
 * Shows a popup with two calendar tabs, one for the start and one for the end of a date range, and
 * hands the chosen pair to a TimeChangeListener. The caller sets the listener, both initial values
 * and which tab to preselect before showing it. onCreateView builds the popup frame and wires its
 * close and save buttons to this fragment; onActivityCreated then installs a tab fragment whose
 * child-created callback adds the two CalenderFragment tabs and selects one. Save reads both tabs
 * and passes them to the listener before closing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

import java.util.Date;

public class SpecificDateDialogFragment extends DialogFragment implements View.OnClickListener, CommonFragmentContract {
    private static final Logger2 LOG = Logger2.forClass(SpecificDateDialogFragment.class);
    private ColoredTabFragment tabFragment;
    private CalenderFragment startFragment;
    private CalenderFragment endFragment;
    private FragmentViewContract presenter;
    private TimeChangeListener listener;
    /**
     * True selects tab 0 (start), false tab 1 (end), each time the tab callback fires.
     */
    private boolean startSelected;
    private int startHour;
    private int startMinute;
    private Date startDate;
    private int endHour;
    private int endMinute;
    private Date endDate;

    public SpecificDateDialogFragment() {
        LOG.debug("SpecificDateDialogFragment() invoked");

    }

    public void setStartDateTime(int hour, int minute, Date date) {
        startHour = hour;
        startMinute = minute;
        startDate = date;
    }

    @Override
    public void initialize(Context context, ViewData viewData) {

    }

    public void setListener(TimeChangeListener listener) {
        this.listener = listener;
    }

    public void setStartSelected(boolean startSelected) {
        this.startSelected = startSelected;
    }

    public void setEndDateTime(int hour, int minute, Date date) {
        endHour = hour;
        endMinute = minute;
        endDate = date;
    }

    @Override
    public FragmentViewContract getViewContract() {
        return null;
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces whatever sits in the tab holder of the popup layout, which onCreateView has
        // already returned by this point in the lifecycle.
        tabFragment = new ColoredTabFragment<>();
        getChildFragmentManager().beginTransaction().replace(R.id.specific_date_tab_holder, tabFragment).commit();
        tabFragment.attachParent(new ParentHandler() {
            @Override
            public void onNotify(Object... data) {
            }

            @Override
            public void onChildFragmentCreated2(CommonFragmentContract newFragment) {
                LOG.debug("onChildFragmentCreated() invoked");
                // Adds the two tabs only while the layout does not already hold two, so a repeated
                // callback does not append duplicates; the values set before showing are copied
                // into the new tabs here.
                if (((MyTuneTabView) tabFragment.getViewContract()).getTabLayout().getTabCount() != 2) {
                    startFragment = new CalenderFragment();
                    startFragment.setInitialDate(startHour, startMinute, startDate);
                    endFragment = new CalenderFragment();
                    endFragment.setInitialDate(endHour, endMinute, endDate);
                    tabFragment.addTab(startFragment, getString(R.string.start));
                    tabFragment.addTab(endFragment, getString(R.string.end));
                    tabFragment.notifyPagerChanged();

                }
                // Tabs were added start then end, so index 0 is the start tab and index 1 the end
                // tab.
                if (startSelected) {
                    ((MyTuneTabView) tabFragment.getViewContract()).getTabLayout().getTabAt(0).select();

                } else {
                    ((MyTuneTabView) tabFragment.getViewContract()).getTabLayout().getTabAt(1).select();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        LOG.debug("onClick() invoked");
        if (v.getId() == R.id.specific_date_popup_close) {
            this.dismiss();
        } else if (v.getId() == R.id.specific_date_save) {
            // Sends the start and end tab selections to the listener, then closes the popup; the
            // close button above dismisses without reporting anything.
            listener.updateDateRange(startFragment.getSelectedDate(), endFragment.getSelectedDate());
            getDialog().cancel();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG.debug("onCreateView() invoked");
        presenter = new SpecificDateCalendarView(getActivity());
        presenter.addHandler(this);
        // Window features must be requested before the dialog's content is set, which is why this
        // happens during view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return presenter.getFragmentView();
    }

    @Override

    public void onStart() {
        // Full width with height fitted to the content, applied before super.onStart shows the
        // dialog window.
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }
}
