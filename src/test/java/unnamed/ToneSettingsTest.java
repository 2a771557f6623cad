/*
 * Signs in before each test, saves a schedule rule through ToneSettingsModel, and reads it back
 * from the server with PlayingToMyCallersModel. `playing` turns each returned tone into one line:
 * kind, tone id, callers, timing, and an optional " shuffle". A single assertEquals can then check
 * everything the server kept. `playing` takes a WishlistHost, and the test passes it the
 * ConnectionManager field, which must therefore be usable as one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Tune settings (the jobs: ToneSettingsJobsTest): a rule between two dates without repeat keeps its dates and times. */
public class ToneSettingsTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        // The connection is fetched once per test, after signing in, and is shared by `save` and
        // `playing`.
        host = host();
    }

    static Date at(String time) {
        try {
            // Parses "2026-04-01 10:15" as that minute in the JVM's default time zone. A malformed
            // string becomes an AssertionError, so a typo fails the test without a throws clause.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time);
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The tone id is set on a ToneDisplayItem, which the rule takes as its contact. `days` is
     * passed to setName and `repeat` to setDescription; `days` may be null, as in the test below.
     */
    static ScheduledCallRule rule(String toneId, ScheduledCallRule.TimeType when, String days, String repeat, String from, String to) {
        ToneDisplayItem tone = new ToneDisplayItem();
        tone.setToneId(toneId);
        ScheduledCallRule rule = new ScheduledCallRule();
        rule.setContact(tone);
        rule.setTimeType(when);
        rule.setName(days);
        rule.setDescription(repeat);
        rule.setStartDate(at(from));
        rule.setEndDate(at(to));
        return rule;
    }

    private void save(ScheduledCallRule rule) {
        Heard summary = new Heard();
        new ToneSettingsModel(host, summary).setData(rule);
        boolean saved = summary.await();
        // When the save fails, the assertion message is the description of the returned rule, so
        // the failure shows whatever text came back.
        assertTrue(summary.<ScheduledCallRule>value().getDescription(), saved);
    }

    /** Playing to my callers as list-tones answers it: kind, tune, who (group name#id or numbers) and when. */
    static List<String> playing(WishlistHost host) {
        Heard screen = new Heard();
        new PlayingToMyCallersModel(host, screen).fetchTones(null);
        List<String> out = new ArrayList<>();
        // A failed fetch returns an empty list, so a later get(1) throws instead of comparing.
        if (!screen.await()) return out;
        for (ToneItem2 item : screen.<ToneItems>value().getItems()) {
            PlayingToneData tone = (PlayingToneData) item;
            // GroupCallerSetting gives "packName#toneOwner", SpecialCallerSetting gives the
            // numbers joined by commas, and any other type gives "all".
            String who = tone.getToneType().equals("GroupCallerSetting") ? tone.getPackName() + "#" + tone.getToneOwner()
                    : tone.getToneType().equals("SpecialCallerSetting") ? String.join(",", tone.getNumberList()) : "all";
            // Weekly days take precedence over monthly days, and custom dates are the fallback.
            // The test's rule takes that last branch and yields "2026-04-01 10:15:00-2026-04-03
            // 22:00:00".
            String when = tone.hasWeeklyDays() ? tone.getWeeklyDays() + " " + tone.getStartTimeWeekly() + "-" + tone.getEndTimeWeekly()
                    : tone.hasMonthlyDays() ? "monthly " + tone.getStartDayMonthly() + " " + tone.getStartTimeMonthly() + "-"
                    + tone.getEndDayMonthly() + " " + tone.getEndTimeMonthly()
                    : tone.getCustomiseStartDate() + " " + tone.getCustomiseStartTime() + "-" + tone.getCustomiseEndDate() + " " + tone.getCustomiseEndTime();
            // "T".equals is used instead of calling equals on the flag, so a null shuffle flag
            // adds nothing rather than throwing.
            out.add(tone.getToneType() + " " + tone.getToneId() + " " + who + " " + when + ("T".equals(tone.getShuffleFlag()) ? " shuffle" : ""));
        }
        return out;
    }

    @Test
    public void aRuleBetweenTwoDatesWithoutRepeatKeepsItsDatesAndTimes() {
        ScheduledCallRule dates = rule("100007", ScheduledCallRule.TimeType.SPECIFIC_DATE, null, "No",
                "2026-04-01 10:15", "2026-04-03 22:00");
        dates.setCallerType(ScheduledCallRule.CallerType.ALL_CALLERS);
        save(dates);
        // The check reads index 1, so the server's list must hold exactly one entry ahead of the
        // saved rule for this to pass.
        assertEquals("AllCallerSetting 100007 all 2026-04-01 10:15:00-2026-04-03 22:00:00", playing(host).get(1));
    }
}
