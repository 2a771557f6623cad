package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My Tunes (J51, J53): the library's tabs, playing selected tunes in shuffle, deleting a tune. */
@RunWith(RobolectricTestRunner.class)
public class MyTunesTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A tab's list (tune ids), or null when its model reported a failure. */
    private static List<String> tab(BaseModel<TuneResponse> model, SignedInHost.Heard screen) {
        model.fetchTones(null);
        if (!screen.await()) return null;
        List<String> ids = new ArrayList<>();
        for (ToneStatusDto tune : screen.<TuneResponse>value().getTuneList()) ids.add(tune.getToneId() + " " + tune.getToneStatus());
        return ids;
    }

    private List<String> tunes() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        return tab(new ToneListModel(host, screen), screen);
    }

    @Test
    public void theTunesTabListsTheLibraryAndTheServiceTab() {
        assertEquals(List.of("100001 A", "100007 A", "100015 A"), tunes());
        SignedInHost.Heard services = new SignedInHost.Heard();
        assertEquals(null, tab(new ServiceToneListModel(host, services), services));
    }

    @Test
    public void selectedTunesPlayInShuffleToAllCallers() {
        List<ToneIdEntry> ids = new ArrayList<>();
        for (String id : new String[]{"100007", "100015"}) {
            ToneIdEntry entry = new ToneIdEntry();
            entry.setToneId(id);
            ids.add(entry);
        }
        ContentPage selected = new ContentPage();
        selected.setToneIdList(new Gson().toJson(ids, List.class));
        SignedInHost.Heard dialog = new SignedInHost.Heard();
        new PlaySelectedCallerTuneModel(host, dialog).submit(selected);
        assertTrue(dialog.await());
        List<String> playing = ToneSettingsTest.playing(host);
        assertEquals("AllCallerSetting 100007 all 1,2,3,4,5,6,7 00:00:00-23:59:00 shuffle", playing.get(0));
        assertEquals("AllCallerSetting 100015 all 1,2,3,4,5,6,7 00:00:00-23:59:00 shuffle", playing.get(1));
    }

    @Test
    public void aDeletedTuneLeavesTheLibrary() {
        ToneDisplayItem tune = new ToneDisplayItem();
        tune.setToneId("100015");
        ContentPage page = new ContentPage();
        page.setSelectedItem(tune);
        SignedInHost.Heard player = new SignedInHost.Heard();
        new DeleteTonePresenter(host, player).submit(page);
        assertTrue(player.await());
        assertEquals(List.of("100001 A", "100007 A"), tunes());

        SignedInHost.Heard again = new SignedInHost.Heard();
        new DeleteTonePresenter(host, again).submit(page);
        assertFalse(again.await());
        assertEquals("Tune 100015 is not in your tunes", again.<ContentPage>value().getDescription());
    }
}
