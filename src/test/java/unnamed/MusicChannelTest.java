package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** A music box opened by its code alone (deep link, banner) gets its details (the jobs themselves: TonePurchaseJobsTest). */
public class MusicChannelTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    @Test
    public void aChannelOpenedByCodeGetsItsDetails() {
        ToneListResult box = new ToneListResult();
        ToneDetail detail = new ToneDetail();
        // The title carries only the box's code. Everything else comes from the server's answer.
        detail.setTitle("700002");
        box.setDetail(detail);
        Heard details = new Heard();
        new MusicBoxModel(host, details).updateData(box);
        // Only after the answer has come does the box hold the subtitle the server sent.
        assertTrue(details.await());
        assertEquals("Pop Party", box.getDetail().getSubtitle());
    }
}
