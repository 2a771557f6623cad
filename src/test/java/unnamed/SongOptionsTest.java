package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talmedex.rbt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Song options (J56-J59): share a tune, gift it to a contact (priced first, charged), tell friends about it. */
@RunWith(RobolectricTestRunner.class)
public class SongOptionsTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    private String share(AppScreen feature) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuItem tune = new MenuItem();
        tune.setTitle("Rashed Al Nuaimi");
        tune.setUrl("Desert Rose");
        tune.setCode("100001");
        tune.setFeature(feature);
        View whatsApp = new View(activity);
        whatsApp.setId(R.id.share_in_whatsapp);
        new SharePresenter(activity, host, tune).onClick(whatsApp);
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aSharedTuneCarriesItsLinkFromTheSettings() {
        assertEquals("Listen to my caller tune: Desert Rose - Rashed Al Nuaimi. Get the Caller Tunes app: "
                + "http://localhost:18080/share/tune?toneCode=100001", share(null));
        assertTrue(share(AppScreen.SALATI).endsWith("app: http://localhost:18080/share/SalatiPage"));
    }

    private Heard gift(AppScreen feature, String recipient) {
        SongInfo song = new SongInfo();
        song.setFeature(feature);
        song.setGenre("100004");
        song.setAlbum("Nile Nights");
        song.setImageUrl(recipient);
        Heard dialog = new Heard();
        new SendGiftToneDataModel(host, dialog).requestData(song);
        dialog.await();
        return dialog;
    }

    @Test
    public void aGiftIsPricedForTheRecipientThenCharged() {
        Heard price = gift(AppScreen.GET_TONE_PRICE, "[{\"bPartyMsisdn\":\"502345678\"}]");
        assertTrue(price.outcomes.get(0));
        SongInfo priced = price.value();
        assertEquals(AppScreen.GET_TONE_PRICE, priced.getFeature());
        assertEquals(4.0, priced.getRating(), 0);

        Heard refused = gift(null, "502345678");
        assertFalse(refused.outcomes.get(0));
        assertEquals("Insufficient balance to complete the request", refused.<SongInfo>value().getDescription());
        server.setPaying("501234567", true);
        Heard sent = gift(null, "502345678");
        assertTrue(sent.outcomes.get(0));
        assertEquals("Nile Nights sent as a gift to 502345678", sent.<SongInfo>value().getDescription());
    }

    @Test
    public void friendsArePricedThenTheTuneIsReferredToThem() {
        CallerGroup2 tune = new CallerGroup2();
        tune.setCode("100004");
        tune.setLabel("Nile Nights");
        tune.setNote("[{\"bPartyMsisdn\":\"502345678\"},{\"bPartyMsisdn\":\"503456789\"}]");
        Heard dialog = new Heard();
        ReferTuneModel model = new ReferTuneModel(host, dialog);
        model.requestData(tune);
        assertTrue(dialog.await());
        CallerGroup2 priced = dialog.value();
        assertEquals(AppScreen.GET_TONE_PRICE, priced.getFeature());
        assertEquals("4", priced.getStatus());

        priced.setNote("[{\"msisdn\":\"502345678\",\"toneId\":\"100004\"},{\"msisdn\":\"503456789\",\"toneId\":\"100004\"}]");
        Heard referred = new Heard();
        new ReferTuneModel(host, referred).submitData(priced);
        assertTrue(referred.await());
        assertEquals("Tune referred to 2 contact(s)", referred.<CallerGroup2>value().getDescription());
    }

    @Test
    public void theFriendsNumbersMustBeFullAndNotTheSubscribersOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReferTuneView dialog = new ReferTuneView(activity);
        CallerGroup2 own = new CallerGroup2();
        CallerContact self = new CallerContact();
        self.setMsisdn("501234567");
        own.setPrimaryContact(self);

        assertNull(dialog.getSelection(own));
        dialog.setNumber(R.id.refer_number1, "+971501234567");
        dialog.setNumber(R.id.refer_number2, "50234");
        assertNull(dialog.getSelection(own));
        assertEquals("You cannot refer a tune to your own number", ((EditText) dialog.findViewById(R.id.refer_number1)).getError().toString());
        assertEquals("The mobile number is too short", ((EditText) dialog.findViewById(R.id.refer_number2)).getError().toString());

        dialog.setNumber(R.id.refer_number1, "502345678");
        dialog.setNumber(R.id.refer_number2, "");
        dialog.setNumber(R.id.refer_number3, "971503456789");
        CallerGroup2 friends = dialog.getSelection(own);
        assertEquals(2, friends.getContacts().size());
        assertEquals("503456789", friends.getContacts().get(1).getMsisdn());
    }
}
