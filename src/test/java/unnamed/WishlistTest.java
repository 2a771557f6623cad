/*
 * Signs in, then sends the same tone to AddToWishlistModel twice. Each call gets its own Heard,
 * whose first recorded outcome tells whether the add succeeded. The first add must succeed; the
 * second must be refused, with the refusal text in the returned PageState's description.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Adding to the wishlist beside its job test (PlayerSongOptionsJobsTest): a tune already there is refused. */
public class WishlistTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    private Heard addToWishlist(String toneId) {
        ToneSummary tone = new ToneSummary();
        tone.setToneId(toneId);
        tone.setToneName("Ya Habibi Taala");
        tone.setCategoryId(11);
        // The tone and preview URLs are built from the tone id, so each id has its own media file
        // names.
        tone.setToneUrl("http://localhost:18080/media?fileId=t" + toneId + ".mp3");
        tone.setPreviewImageUrl("http://localhost:18080/media?fileId=t" + toneId + ".jpg");
        PageState page = new PageState();
        page.setHandler(tone);
        Heard dialog = new Heard();
        new AddToWishlistModel(host, dialog).loadResults(page);
        // The await result is ignored here; callers read `outcomes` instead, so a refusal is
        // recorded rather than failing inside the helper.
        dialog.await();
        return dialog;
    }

    @Test
    public void aTuneAlreadyInTheWishlistIsRefused() {
        assertTrue(addToWishlist("100002").outcomes.get(0));
        Heard again = addToWishlist("100002");
        assertFalse(again.outcomes.get(0));
        // The refusal text comes back as the description of the PageState passed to the result.
        assertEquals("Already in your wishlist", again.<PageState>value().getDescription());
    }
}
