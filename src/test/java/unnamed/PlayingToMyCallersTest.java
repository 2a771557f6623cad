/*
 * Adds a special-caller rule beside the subscriber's all-callers and group rules, then stops the
 * three playing rules one by one and checks what is left each time. stop re-fetches the playing
 * list, wraps the item at the given place in a rule, and submits it to the stop model as the
 * preview screen's confirm would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Playing to my callers: the rules list-tones answers, and stopping one of each kind. */
public class PlayingToMyCallersTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    /** Stops the rule of the listed tune (its place in the list), as the preview screen's confirm does. */
    private void stop(int index) {
        Heard list = new Heard();
        // The list is fetched afresh on every stop, so the index always refers to what is playing
        // now.
        new PlayingToMyCallersModel(host, list).fetchTones(null);
        assertTrue(list.await());
        ScheduledCallRule rule = new ScheduledCallRule();
        rule.setContact(list.<ToneItems>value().getItems().get(index));
        Heard preview = new Heard();
        new StopPlayingToMyCallersModel(host, preview).submit(rule);
        boolean stopped = preview.await();
        // The server's description is the assertion message, so a refusal shows its text when the
        // stop fails.
        assertTrue(preview.<ScheduledCallRule>value().getDescription(), stopped);
    }

    @Test
    public void aGroupsADedicatedAndTheAllCallersRuleEachStop() {
        ScheduledCallRule contact = ToneSettingsTest.rule("100015", ScheduledCallRule.TimeType.FULL_DAY, "1,2,3,4,5,6,7", "",
                "2026-03-02 00:00", "2026-03-02 23:59");
        contact.setCallerType(ScheduledCallRule.CallerType.SPECIAL_CALLERS);
        ChannelInfo number = new ChannelInfo();
        number.setCode("509876543");
        contact.setChannel(number);
        Heard summary = new Heard();
        new ToneSettingsModel(host, summary).setData(contact);
        assertTrue(summary.await());
        List<String> playing = ToneSettingsTest.playing(host);
        // Three rules: all callers at 0, the new special caller at 1 and the group Family at 2.
        assertEquals(3, playing.size());
        assertTrue(playing.get(2), playing.get(2).startsWith("GroupCallerSetting 100007 Family#"));

        // Stopping from the highest place down leaves the lower places unchanged: after stopping
        // 2, the all-callers rule is still at 0 and the special one at 1.
        stop(2);
        assertEquals(List.of("AllCallerSetting 100001 all 1,2,3,4,5,6,7 00:00:00-23:59:00",
                "SpecialCallerSetting 100015 509876543 1,2,3,4,5,6,7 00:00:00-23:59:00"), ToneSettingsTest.playing(host));
        stop(1);
        assertEquals(List.of("AllCallerSetting 100001 all 1,2,3,4,5,6,7 00:00:00-23:59:00"), ToneSettingsTest.playing(host));
        stop(0);
        assertEquals(List.of(), ToneSettingsTest.playing(host));
    }
}
