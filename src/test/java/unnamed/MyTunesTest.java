package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** My Tunes: deleting a tune that is not in the library is refused (the jobs: MyTunesJobsTest). */
public class MyTunesTest extends RunningApp {

    @Test
    public void aTuneNotInTheLibraryIsRefusedWithTheServersMessage() {
        signIn("501234567", "Pass@1234");
        ConnectionManager host = host();
        ToneDisplayItem tune = new ToneDisplayItem();
        tune.setToneId("100002");
        ContentPage page = new ContentPage();
        page.setSelectedItem(tune);
        Heard player = new Heard();
        // Tune "100002" is not in the seed subscriber's library, so the delete is refused.
        new DeleteTonePresenter(host, player).submit(page);
        assertFalse(player.await());
        // On refusal, the page carries the server's message as its description.
        assertEquals("Tune 100002 is not in your tunes", player.<ContentPage>value().getDescription());
    }
}
