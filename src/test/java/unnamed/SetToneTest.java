package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying / setting a tone (J26), pre-booking (J28), the status pack and copy-buy (J29): SetToneModel's answers. */
@RunWith(RobolectricTestRunner.class)
public class SetToneTest extends RunningApp {

    private SignedInHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    private static SongDetail tone(String toneId, Object feature) {
        SongDetail tone = new SongDetail();
        tone.setImageUrl(toneId);
        tone.setAlbum("Tune " + toneId);
        tone.setFeature(feature);
        return tone;
    }

    /** The dialog's confirm: the model submits the tone in the way its feature says. */
    private SignedInHost.Heard submit(SongDetail tone) {
        SignedInHost.Heard dialog = new SignedInHost.Heard();
        new SetToneModel(host, dialog).submit(tone);
        dialog.await();
        return dialog;
    }

    @Test
    public void thePriceComesWithTheSubscribersPackAndReadsAsThatPacksPriceText() {
        host = new SignedInHost("501234567", "Pass@1234");
        SignedInHost.Heard dialog = new SignedInHost.Heard();
        new SetToneModel(host, dialog).requestFromData(tone("100003", null));
        assertTrue(dialog.await());
        SongDetail price = dialog.value();
        assertEquals(AppScreen.GET_TONE_PRICE, price.getFeature());
        assertEquals("CRBT_WEEKLY", price.getRemarks());
        String validity = host.getSession().getUserSettings().hasValue("VALIDITY");
        assertEquals("AED 5/week", new PackPriceFormatter(validity).getPrice(price.getRemarks(), price.getRating()));
    }

    @Test
    public void settingATuneChargesOnlyAPayingSubscriber() {
        host = new SignedInHost("501234567", "Pass@1234");
        SignedInHost.Heard refused = submit(tone("100003", null));
        assertFalse(refused.outcomes.get(0));
        assertEquals("Insufficient balance to complete the request", refused.<SongDetail>value().getDescription());
        host.server.setPaying("501234567", true);
        SignedInHost.Heard set = submit(tone("100003", null));
        assertTrue(set.outcomes.get(0));
        assertEquals("Gulf Breeze now plays to all your callers", set.<SongDetail>value().getDescription());
    }

    @Test
    public void preBookingAndTheStatusPackReachTheirOwnEndpoints() {
        host = new SignedInHost("501234567", "Pass@1234");
        host.server.setPaying("501234567", true);
        assertTrue(submit(tone("100101", AppScreen.PRE_BOOKING)).<SongDetail>value().getDescription().startsWith("Moonrise pre-booked"));
        assertTrue(submit(tone("100014", AppScreen.STATUS_PACK_ACTIVATION)).<SongDetail>value().getDescription()
                .startsWith("Busy, Call Later is your status tune until"));
    }

    @Test
    public void copyBuyTakesTheTuneAFriendPlays() {
        host = new SignedInHost("502345678", "Pass@5678");
        host.server.setPaying("502345678", true);
        SongDetail copy = tone("100001", AppScreen.COPY_TONE);
        copy.setReleaseDate("501234567");
        SignedInHost.Heard copied = submit(copy);
        assertTrue(copied.outcomes.get(0));
        assertEquals("Desert Rose copied: it now plays to all your callers", copied.<SongDetail>value().getDescription());
    }
}
