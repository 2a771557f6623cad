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

/** The music channels grid (J25), a music box's contents (J24) and buying a channel (J27): the models' answers. */
@RunWith(RobolectricTestRunner.class)
public class MusicChannelTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theGridListsEveryChannel() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new MusicChannelModel(host, screen).loadData(new ToneDetail());
        assertTrue(screen.await());
        List<String> channels = new ArrayList<>();
        for (ToneItem2 channel : screen.<ToneDetail>value().getTones()) channels.add(channel.getToneId() + " " + channel.getToneName());
        assertEquals(List.of("700001 Khaleeji Hits", "700002 Pop Party"), channels);
    }

    @Test
    public void aMusicBoxListsItsTunesAndAChannelOpenedByCodeGetsItsDetails() {
        ToneListResult box = new ToneListResult();
        ToneDetail detail = new ToneDetail();
        detail.setTitle("700002");
        box.setDetail(detail);
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new MusicBoxModel(host, screen).loadData(box);
        assertTrue(screen.await());
        List<String> ids = new ArrayList<>();
        for (ToneItem2 tone : screen.<ToneListResult>value().getTones()) ids.add(tone.getToneId());
        assertEquals(List.of("100007", "100008", "100009"), ids);

        SignedInHost.Heard details = new SignedInHost.Heard();
        new MusicBoxModel(host, details).updateData(box);
        assertTrue(details.await());
        assertEquals("Pop Party", box.getDetail().getSubtitle());
    }

    @Test
    public void aChannelIsPricedThenBoughtOnlyByAPayingSubscriber() {
        SongDetail channel = new SongDetail();
        channel.setImageUrl("700001");
        SignedInHost.Heard price = new SignedInHost.Heard();
        new SetToneModel2(host, price).loadData(channel);
        assertTrue(price.await());
        assertEquals(10.0, price.<SongDetail>value().getRating(), 0);

        SignedInHost.Heard refused = new SignedInHost.Heard();
        new SetToneModel2(host, refused).fetchData(channel);
        assertFalse(refused.await());
        host.server.setPaying("501234567", true);
        SignedInHost.Heard bought = new SignedInHost.Heard();
        new SetToneModel2(host, bought).fetchData(channel);
        assertTrue(bought.await());
        assertEquals("Music channel Khaleeji Hits now plays to all your callers", bought.<SongDetail>value().getDescription());
    }
}
