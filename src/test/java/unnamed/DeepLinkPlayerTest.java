package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A shared tune link (Screen.DEEP_LINKING_PLAYER) whose search key finds nothing (the job itself: PlayerSongOptionsJobsTest). */
public class DeepLinkPlayerTest extends RunningApp {

    /** The deep-link activity as the screen sees it: it opens the player on a tone, or shows a message. */
    public static class LinkActivity extends BaseActivity implements DeepLinkListener {
        ToneInfoDto tone;
        String message;

        @Override
        public void onToneSelected(ToneInfoDto tone) {
            this.tone = tone;
        }

        @Override
        public void showMessage(String message) {
            this.message = message;
        }
    }

    private ConnectionManager host;
    private LinkActivity activity;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
        activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
    }

    private void open(String searchKey) {
        FragmentNavigator<ViewData> navigator = new FragmentNavigator<>();
        // The navigator needs the host before the fragment loads, since the fragment reaches the
        // server through it.
        navigator.setComponent(host);
        activity.setNavigator(navigator);
        ToneItemEvent link = new ToneItemEvent();
        // The search key is carried in the event's description.
        link.setDescription(searchKey);
        navigator.loadFragment(new DeepLinkingPlayerFragment(), link);
    }

    @Test
    public void aLinkToNoKnownTuneShowsTheServersMessageAndNoPlayer() {
        open("No Such Tune");
        idleUntil(() -> activity.message != null);
        assertEquals("No tunes found", activity.message);
        // A null tone shows the player was never opened.
        assertNull(activity.tone);
    }
}
