/*
 * Shows a popup with two time-picker tabs, start and end, and reports the pair to a
 * TimeChangeListener when saved. Callers set the listener, both start and end times and which tab
 * to preselect before showing it. onCreateView builds the popup and makes this fragment its button
 * handler; onActivityCreated installs a tab fragment whose child-created callback adds the two
 * TimePickerFragment tabs, seeds them with the stored times and selects one. Close cancels the
 * dialog without reporting.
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

public class SpecificTimeDialogFragment extends DialogFragment implements View.OnClickListener, CommonFragmentContract {
    private static final Logger2 LOG = Logger2.forClass(SpecificTimeDialogFragment.class);
    private ColoredTabFragment tabFragment;
    private TimePickerFragment startFragment;
    private TimePickerFragment endFragment;
    private FragmentViewContract presenter;
    private TimeChangeListener listener;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * True preselects the start tab at index 0, false the end tab at index 1.
     */
    private boolean startSelected;


    public SpecificTimeDialogFragment() {
        LOG.debug("SpecificDateDialogFragment() invoked");
    }

    public void setStartTime(int hours, int min) {
        startHour = hours;
        startMinute = min;
    }

    @Override
    public void initialize(Context context, ViewData viewData) {

    }

    public void setListener(TimeChangeListener listener) {
        this.listener = listener;
    }

    public void setStartSelected(boolean selected) {
        startSelected = selected;
    }

    public void setEndTime(int hours, int minutes) {
        endHour = hours;
        endMinute = minutes;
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
        tabFragment = new ColoredTabFragment<>();
        // Runs after onCreateView, so the tab holder inside the returned popup layout exists for
        // this replace.
        getChildFragmentManager().beginTransaction().replace(R.id.specific_time_tab_holder, tabFragment).commit();
        tabFragment.attachParent(new ParentHandler() {
            @Override
            public void onNotify(Object... data) {
            }

            @Override
            public void onChildFragmentCreated2(CommonFragmentContract newFragment) {
                LOG.debug("onChildFragmentCreated() invoked");
                // The count check keeps a repeated callback from adding a second pair of tabs; the
                // stored times are copied into the pickers only when they are created.
                if (((MyTuneTabView) tabFragment.getViewContract()).getTabLayout().getTabCount() != 2) {
                    startFragment = new TimePickerFragment();
                    endFragment = new TimePickerFragment();
                    startFragment.setTime(startHour, startMinute);
                    endFragment.setTime(endHour, endMinute);
                    // Adding start before end fixes index 0 as start and index 1 as end for the
                    // selection below.
                    tabFragment.addTab(startFragment, getString(R.string.start));
                    tabFragment.addTab(endFragment, getString(R.string.end));
                    tabFragment.notifyPagerChanged();
                }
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
        if (v.getId() == R.id.specific_time_popup_close) {
            getDialog().cancel();

        } else if (v.getId() == R.id.specific_time_save) {
            LOG.debug("Save clicked");
            // The dialog is cancelled first, then each picker's value is read through its view
            // contract's getData with a null argument and cast to TimeValue before going to the
            // listener.
            getDialog().cancel();
            listener.updateDateRange((TimeValue) startFragment.getViewContract().getData((TimeValue) null), (TimeValue) endFragment.getViewContract().getData((TimeValue) null));

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LOG.debug("onCreateView() invoked");
        // Feature requests must come before the dialog's content is set, so they are made during
        // view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        presenter = new SpecificTimeCalendarView(getActivity());
        presenter.addHandler(this);
        return presenter.getFragmentView();
    }

    @Override
    public void onStart() {
        // Unlike the date popup, the window fills the screen in both directions; it is set before
        // super.onStart shows the dialog.
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        super.onStart();
    }


}
