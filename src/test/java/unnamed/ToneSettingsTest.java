package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Tune settings (J47-J50): who hears a tune and when; the rule saved is what list-tones answers next. */
@RunWith(RobolectricTestRunner.class)
public class ToneSettingsTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static Date at(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time);
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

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
        SignedInHost.Heard summary = new SignedInHost.Heard();
        new ToneSettingsModel(host, summary).setData(rule);
        boolean saved = summary.await();
        assertTrue(summary.<ScheduledCallRule>value().getDescription(), saved);
    }

    /** Playing to my callers as list-tones answers it: kind, tune, who (group name#id or numbers) and when. */
    static List<String> playing(WishlistHost host) {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new PlayingToMyCallersModel(host, screen).fetchTones(null);
        List<String> out = new ArrayList<>();
        if (!screen.await()) return out;
        for (ToneItem2 item : screen.<ToneItems>value().getItems()) {
            PlayingToneData tone = (PlayingToneData) item;
            String who = tone.getToneType().equals("GroupCallerSetting") ? tone.getPackName() + "#" + tone.getToneOwner()
                    : tone.getToneType().equals("SpecialCallerSetting") ? String.join(",", tone.getNumberList()) : "all";
            String when = tone.hasWeeklyDays() ? tone.getWeeklyDays() + " " + tone.getStartTimeWeekly() + "-" + tone.getEndTimeWeekly()
                    : tone.hasMonthlyDays() ? "monthly " + tone.getStartDayMonthly() + " " + tone.getStartTimeMonthly() + "-"
                    + tone.getEndDayMonthly() + " " + tone.getEndTimeMonthly()
                    : tone.getCustomiseStartDate() + " " + tone.getCustomiseStartTime() + "-" + tone.getCustomiseEndDate() + " " + tone.getCustomiseEndTime();
            out.add(tone.getToneType() + " " + tone.getToneId() + " " + who + " " + when + ("T".equals(tone.getShuffleFlag()) ? " shuffle" : ""));
        }
        return out;
    }

    @Test
    public void aRuleForAllCallersAContactOrAGroupIsWhatListTonesAnswersNext() {
        SignedInHost.Heard callers = new SignedInHost.Heard();
        new SettingsCallerTunesModel(host, callers).getData(null);
        assertTrue(callers.await());
        CallerGroup family = callers.<ScheduledCallRule>value().getProfile().getGroups().get(0);
        assertEquals("Family", family.getName());

        ScheduledCallRule allCallers = rule("100015", ScheduledCallRule.TimeType.SPECIFIC_TIME, "2,3,4", "M,T,W",
                "2026-03-02 08:00", "2026-03-02 12:30");
        allCallers.setCallerType(ScheduledCallRule.CallerType.ALL_CALLERS);
        save(allCallers);

        ScheduledCallRule contact = rule("100007", ScheduledCallRule.TimeType.FULL_DAY, "1,2,3,4,5,6,7", "S,M,T,W,T,F,S",
                "2026-03-02 00:00", "2026-03-02 23:59");
        contact.setCallerType(ScheduledCallRule.CallerType.SPECIAL_CALLERS);
        ChannelInfo number = new ChannelInfo();
        number.setCode("509876543");
        contact.setChannel(number);
        save(contact);

        ScheduledCallRule group = rule("100015", ScheduledCallRule.TimeType.SPECIFIC_DATE, null, "Monthly",
                "2026-03-05 09:00", "2026-03-20 18:00");
        group.setCallerType(ScheduledCallRule.CallerType.GROUP);
        CallerGroup chosen = new CallerGroup();
        chosen.setName("Family");
        chosen.setId(family.getId());
        group.setProfile(chosen);
        save(group);

        assertEquals(List.of("AllCallerSetting 100001 all 1,2,3,4,5,6,7 00:00:00-23:59:00",
                "AllCallerSetting 100015 all 2,3,4 08:00:00-12:30:00",
                "SpecialCallerSetting 100007 509876543 1,2,3,4,5,6,7 00:00:00-23:59:00",
                "GroupCallerSetting 100007 Family#" + family.getId() + " monthly 05 09:00:00-20 18:00:00",
                "GroupCallerSetting 100015 Family#" + family.getId() + " monthly 05 09:00:00-20 18:00:00"), playing(host));
    }

    @Test
    public void aRuleBetweenTwoDatesWithoutRepeatKeepsItsDatesAndTimes() {
        ScheduledCallRule dates = rule("100007", ScheduledCallRule.TimeType.SPECIFIC_DATE, null, "No",
                "2026-04-01 10:15", "2026-04-03 22:00");
        dates.setCallerType(ScheduledCallRule.CallerType.ALL_CALLERS);
        save(dates);
        assertEquals("AllCallerSetting 100007 all 2026-04-01 10:15:00-2026-04-03 22:00:00", playing(host).get(1));
    }
}
