package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The like store: what the server knows, and the likes and dislikes still to be sent, kept apart. */
@RunWith(RobolectricTestRunner.class)
public class ToneLikeStoreTest {

    private ToneLikeManagerImpl store;

    @Before
    public void setUp() {
        Logger2.setSink(new LogcatLogger());
        store = new ToneLikeManagerImpl("unused");
        // The server already knows tune 7 as a like; the pending like and dislike lists start
        // empty.
        store.setLikes(Arrays.asList(new ToneEntry(7, "known")));
    }

    @Test
    public void likesAndDislikesStayApart() {
        store.addLike(3, "new");
        store.addDislike(7, "known");
        assertTrue(store.isLiked("new"));
        assertFalse(store.isLiked("known"));
        // Only the new like waits to be sent, and disliking the server-known tune waits as a
        // dislike.
        assertEquals(Arrays.asList(new ToneEntry(3, "new")), store.getLikesList());
        assertEquals(Arrays.asList(new ToneEntry(7, "known")), store.getDislikesList());

        store.addLike(7, "known");      // liked again: no longer a pending dislike, and the server knows it already
        store.addDislike(3, "new");     // unliked before it was sent: nothing to send
        assertTrue(store.isLiked("known"));
        assertFalse(store.isLiked("new"));
        assertTrue(store.getLikesList().isEmpty());
        assertTrue(store.getDislikesList().isEmpty());
    }
}
