package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Copy a tone from a contact (J42): the tunes the friend plays, ready to copy. */
@RunWith(RobolectricTestRunner.class)
public class CopyToneTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("502345678", "Pass@5678");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private SignedInHost.Heard friend(String msisdn) {
        CopyToneData data = new CopyToneData();
        data.setMsisdn(msisdn);
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new CopyToneListModel(host, screen).loadData(data);
        screen.await();
        return screen;
    }

    @Test
    public void theFriendsPlayingTunesAreListed() {
        SignedInHost.Heard screen = friend("501234567");
        assertTrue(screen.outcomes.get(0));
        List<String> ids = new ArrayList<>();
        for (ToneItem2 tone : screen.<CopyToneData>value().getTones()) ids.add(tone.getToneId());
        assertEquals(List.of("100001", "100007"), ids);
    }

    @Test
    public void aNumberWithoutCallerTunesIsRefusedWithTheServersMessage() {
        SignedInHost.Heard screen = friend("509999999");
        assertFalse(screen.outcomes.get(0));
        assertEquals("509999999 is not a caller tunes subscriber", screen.<CopyToneData>value().getDescription());
    }
}
