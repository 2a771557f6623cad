/*
 * Drives a tune's settings as a user would: settingsOf signs in and opens a listed tune's
 * settings, the test picks who hears it and when it plays in either order, save confirms the
 * summary, and the saved setting is previewed on My Tunes. The dialog helpers act on whatever
 * dialog is up: spin saves at once, while setTime leaves the dialog open so both the start and end
 * tabs can be set before its own save button is clicked. Expected texts are checked with shows
 * after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A tune's settings: who hears it, confirming them and when it plays, as a user sets them. */
public class ToneSettingsJobsTest extends JobScreens {

    /** Opens My Tunes and the settings of the listed tune: who hears it, when it plays. */
    private void settingsOf(String tune, String artist) {
        // Signs in with a number and password, then opens the My Tunes tab and waits for its
        // fragment.
        open("501234567", "Pass@1234", "My Tunes", MyTunesLibraryFragment.class);
        // The settings icon is tapped in the row that shows the tune's title.
        tapIn(activity, tune, R.id.mytunes_settings_image);
        settle(TuneSettingsFragment.class);
        shows(tune, artist, "Settings", "Who hears it", "When it plays");
    }

    /** Touches the field of that id, as a finger does. */
    private void touch(int id) {
        // Only a down event is sent, at the field's own top-left with zero times and no release;
        // each use is followed by a dialog helper, so the down alone must bring up the dialog.
        view(activity, id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Turns the spinner dialog that is up to the item at that place and saves it. */
    private void spin(int index) {
        dialog(0);
        ((NumberPicker) shownDialog().findViewById(R.id.generic_spinner)).setValue(index);
        shownDialog().findViewById(R.id.spinner_save_button).performClick();
    }

    /** In the time dialog that is up: opens the tab of that title and turns its hour and minute pickers. */
    private static void setTime(String tab, int hour, int minute) {
        dialog(0);
        // The picker lookups search the dialog's decor view so that only views inside the dialog
        // are found.
        View dialog = shownDialog().getWindow().getDecorView();
        // Switching tabs first makes shown find that tab's pickers; the hour goes to
        // startTimePicker and the minute to endTimePicker.
        tapText(dialog, tab);
        ((NumberPicker) shown(dialog, R.id.startTimePicker)).setValue(hour);
        ((NumberPicker) shown(dialog, R.id.endTimePicker)).setValue(minute);
    }

    /** The first shown view of that id in the tree, or null. */
    private static View shown(View view, int id) {
        // A hidden view yields null without searching its children, so pickers on a hidden tab
        // with the same id are passed over.
        if (view.getVisibility() != View.VISIBLE || view.getId() == id) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Confirms the summary; the server's answer shows as a message on My Tunes, where the user is back. */
    private String save() {
        // Confirming returns the user to My Tunes, and the latest toast holds the server's answer.
        view(activity, R.id.add_tune_to_caller_confirm_button).performClick();
        settle(MyTunesLibraryFragment.class);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aTuneIsSetForACallerGroupAllDay() {
        settingsOf("Desert Rose", "Rashed Al Nuaimi");
        view(activity, R.id.select_to_whom_you_want_to_play_it).performClick();
        settle(CallerSelectionFragment.class);
        shows("All callers", "A caller group", "A contact");
        view(activity, R.id.callers_group).performClick();
        touch(R.id.group_name);
        // Touching the group field opens the spinner, and the first item is taken.
        spin(0);
        assertEquals("Family", ((EditText) view(activity, R.id.group_name)).getText().toString());
        view(activity, R.id.settings_caller_confirm_button).performClick();
        settle(SetTimeFragment.class);
        view(activity, R.id.settings_set_time_confirm_button).performClick();
        settle(SetToneSummaryFragment.class);
        // Confirming the time screen unchanged leaves a full day, 00:00 to 23:59 on all seven
        // days.
        shows("Desert Rose", "Rashed Al Nuaimi", "Settings", "Family", "Full Day", "00:00", "23:59", "S,M,T,W,T,F,S", "Confirm");
        assertEquals("Desert Rose set for group Family", save());
        preview(2);
        shows("Desert Rose", "Rashed Al Nuaimi", "Settings", "Group", "Family", "Full Day", "00:00", "23:59");
    }

    @Test
    public void aTuneIsSetForAPickedContactAtATimeOnChosenDays() {
        settingsOf("Desert Rose", "Rashed Al Nuaimi");
        view(activity, R.id.select_when_you_want_to_play_it).performClick();
        settle(SetTimeFragment.class);
        touch(R.id.select_time_type);
        // Item 1 of the time-type spinner is the one the screen then shows as Specific Time.
        spin(1);
        touch(R.id.start_time);
        setTime("Start", 8, 0);
        setTime("End", 12, 30);
        // The time dialog is saved only after both tabs are set.
        shownDialog().findViewById(R.id.specific_time_save).performClick();
        // All seven days start chosen; tapping the first S and the F drops them, so S,M,T,W,T,F,S
        // becomes the M,T,W,T,S shown on the summary.
        tapText(screen(), "S");
        tapText(screen(), "F");
        shows("Specific Time", "Start", "08:00", "End", "12:30");
        view(activity, R.id.settings_set_time_confirm_button).performClick();
        settle(CallerSelectionFragment.class);
        view(activity, R.id.specific_callers).performClick();
        pickContact(R.id.special_caller_contacts, "Mona", "509876543");
        view(activity, R.id.settings_caller_confirm_button).performClick();
        settle(SetToneSummaryFragment.class);
        shows("509876543", "Specific Time", "08:00", "12:30", "M,T,W,T,S");
        assertEquals("Desert Rose set for 509876543", save());
        preview(1);
        shows("Desert Rose", "Rashed Al Nuaimi", "Settings", "Callers", "509876543", "Specific Time", "08:00", "12:30", "M,T,W,T,S");
    }

    @Test
    public void aTuneIsSetForAllCallersBetweenTwoDatesEveryYear() {
        settingsOf("Summer Again", "The Harbour Lights");
        view(activity, R.id.select_when_you_want_to_play_it).performClick();
        settle(SetTimeFragment.class);
        touch(R.id.select_time_type);
        // Item 2 gives Specific Date, whose dialog holds a calendar as well as the time tabs.
        spin(2);
        view(activity, R.id.start_date_time).performClick();
        setTime("Start", 10, 15);
        setTime("End", 22, 0);
        // The calendar is moved one month on and its day 1 is picked as the end date.
        tapText(shownDialog().getWindow().getDecorView(), ">");
        tapText(shownDialog().getWindow().getDecorView(), "1");
        shownDialog().findViewById(R.id.specific_date_save).performClick();
        // The expected end date is worked out the same way: from 15-06 the end is 01-07, and from
        // a December date it rolls to 01-01 of the next year.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        end.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The start date is today, as the dialog leaves it, joined to the start time.
        String from = day.format(Calendar.getInstance().getTime()) + " 10:15", to = day.format(end.getTime()) + " 22:00";
        shows("Specific Date", "Start date and time", from, "End date and time", to, "No", "Monthly", "Yearly");
        view(activity, R.id.repeat_yearly).performClick();
        view(activity, R.id.settings_set_time_confirm_button).performClick();
        settle(CallerSelectionFragment.class);
        view(activity, R.id.all_callers).performClick();
        view(activity, R.id.settings_caller_confirm_button).performClick();
        settle(SetToneSummaryFragment.class);
        shows("All", "Specific Date", from, to, "Yearly");
        assertEquals("Summer Again set for all callers", save());
        preview(1);
        // On My Tunes a yearly date shows as day and month only, with seconds added to the time.
        SimpleDateFormat yearly = new SimpleDateFormat("dd/MM", Locale.US);
        shows("Summer Again", "The Harbour Lights", "Settings", "Callers", "ALL CALLERS", "Specific Date",
                yearly.format(Calendar.getInstance().getTime()) + " 10:15:00", yearly.format(end.getTime()) + " 22:00:00", "Yearly");
    }
}
