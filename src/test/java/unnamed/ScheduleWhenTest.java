/*
 * Builds the schedule controllers directly on a bare BaseActivity, feeds them picked times or date
 * ranges, and reads back the ScheduledCallRule that getData fills. A refused choice shows as
 * getData returning null, so each test checks a filled rule and then a null. SetTimePresenter
 * needs a signed-in host, while SpecificDateController is made fresh in setUp for every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.talmedex.rbt.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** When a tune plays: the specific-date choice puts its dates and repeat into the rule, or refuses them. */
public class ScheduleWhenTest extends RunningApp {

    private BaseActivity activity;
    /**
     * Made and initialised anew before each test, so a repeat chosen in one test never carries
     * into another.
     */
    private SpecificDateController dates;

    @Before
    public void setUp() {
        Logger2.setSink(new LogcatLogger());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        dates = new SpecificDateController();
        dates.init(activity, null);
    }

    /**
     * Sets both a 1970-01-01 date-time and the separate hour and minute, so code reading either
     * form sees the same time; time(8, 0) gives "1970-01-01 08:00", hour 8, minute 0.
     */
    private static TimeValue time(int hour, int minute) {
        TimeValue value = new TimeValue();
        value.setTime(ToneSettingsTest.at(String.format("1970-01-01 %02d:%02d", hour, minute)));
        value.setHour(hour);
        value.setMinute(minute);
        return value;
    }

    @Test
    public void aTimeOfDayWithItsRepeatDaysGoesIntoTheRuleAndAnEndNotAfterTheStartIsRefused() {
        signIn("501234567", "Pass@1234");   // the repeat days' layout follows the language
        SetTimePresenter times = new SetTimePresenter(host());
        times.setModel(new ScheduledCallRule());
        times.init(activity, null);
        // A start of 8:00 and an end of 12:30, so the end comes after the start.
        times.onTimesChanged(time(8, 0), time(12, 30));
        ViewGroup days = (ViewGroup) times.getPresenter().getFragmentView().findViewById(R.id.settime_repeat_recycle_view);
        // Taps the repeat background of items 0, 5 and 6 in the repeat days list; the name and
        // repeat days asserted below are the rule's values after those three taps.
        for (int sundayFridaySaturday : new int[]{0, 5, 6}) days.getChildAt(sundayFridaySaturday).findViewById(R.id.repeat_background).performClick();
        ScheduledCallRule rule = times.getPresenter().getData(new ScheduledCallRule());
        assertEquals(ScheduledCallRule.TimeType.SPECIFIC_TIME, rule.getTimeType());
        assertEquals("2,3,4,5", rule.getName());
        assertEquals("M,T,W,T", rule.getRepeatDays());
        // The end date is the 12:30 time value's full date-time on 1970-01-01.
        assertEquals(ToneSettingsTest.at("1970-01-01 12:30"), rule.getEndDate());

        // An end equal to the start is refused, so getData returns null.
        times.onTimesChanged(time(12, 30), time(12, 30));
        assertNull(times.getPresenter().getData(new ScheduledCallRule()));
        // With the full day chosen, the same equal times are accepted and the rule's type becomes
        // FULL_DAY.
        times.setFullDay(true);
        assertEquals(ScheduledCallRule.TimeType.FULL_DAY, times.getPresenter().getData(new ScheduledCallRule()).getTimeType());
    }

    /**
     * Only the date-time is set, unlike time(), since dates are compared as whole date-times.
     */
    private static TimeValue picked(String time) {
        TimeValue value = new TimeValue();
        value.setDateTime(ToneSettingsTest.at(time));
        return value;
    }

    private View view(int id) {
        return dates.getViewContract().getFragmentView().findViewById(id);
    }

    @Test
    public void aDateRangeWithItsRepeatGoesIntoTheRuleAndAnEndBeforeTheStartIsRefused() {
        // A range from 5 to 20 March with the monthly repeat tapped.
        dates.updateDateRange(picked("2026-03-05 09:00"), picked("2026-03-20 18:00"));
        dates.onClick(view(R.id.repeat_monthly));
        ScheduledCallRule rule = dates.getViewContract().getData(new ScheduledCallRule());
        assertEquals(ToneSettingsTest.at("2026-03-05 09:00"), rule.getStartDate());
        assertEquals(ToneSettingsTest.at("2026-03-20 18:00"), rule.getEndDate());
        assertEquals("Monthly", rule.getRepeatDays());
        dates.resetFields();   // another time type was chosen, then the specific date again
        // After the reset the same range falls back to the "No" repeat, so the earlier monthly
        // choice is not kept.
        dates.updateDateRange(picked("2026-03-05 09:00"), picked("2026-03-20 18:00"));
        assertEquals("No", dates.getViewContract().getData(new ScheduledCallRule()).getRepeatDays());

        // Start and end swapped, so the end is before the start and no rule is given.
        dates.updateDateRange(picked("2026-03-20 18:00"), picked("2026-03-05 09:00"));
        assertNull(dates.getViewContract().getData(new ScheduledCallRule()));
    }

    @Test
    public void repeatsAreOfferedOnlyForRangesTheyFit() {
        // From 5 March to 20 May, monthly is disabled while yearly stays enabled.
        dates.updateDateRange(picked("2026-03-05 09:00"), picked("2026-05-20 18:00"));
        assertFalse(view(R.id.repeat_monthly).isEnabled());
        assertTrue(view(R.id.repeat_yearly).isEnabled());
        // From 5 March 18:00 to 7 March 09:00, both monthly and yearly are disabled.
        dates.updateDateRange(picked("2026-03-05 18:00"), picked("2026-03-07 09:00"));
        assertFalse(view(R.id.repeat_monthly).isEnabled());
        assertFalse(view(R.id.repeat_yearly).isEnabled());
    }
}
