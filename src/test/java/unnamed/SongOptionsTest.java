/*
 * Signs in before each test and keeps the loaded host, then drives SharePresenter and
 * ReferTuneView directly instead of through screens. share() gives a MenuItem its feature, clicks
 * a view carrying the share button's id, and returns the text of the intent the click started. The
 * referral test checks that getSelection returns null and sets field errors for bad numbers, then
 * counts the contacts it accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talmedex.rbt.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Song options beside their job tests (PlayerSongOptionsJobsTest): Salati's share link, the friends' numbers. */
public class SongOptionsTest extends RunningApp {

    /**
     * Taken after signIn, so the host's session and settings are loaded.
     */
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
        // A plain View carrying the share button's id stands in for the tapped button, since the
        // click is told apart by id.
        View whatsApp = new View(activity);
        whatsApp.setId(R.id.share_in_whatsapp);
        new SharePresenter(activity, host, tune).onClick(whatsApp);
        // The shared text is the EXTRA_TEXT of the intent the click started.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aSharedSalatiCarriesTheSalatiPageLinkFromTheSettings() {
        // The link's host and port match the CrbtServer started on 18080, so it comes from the
        // settings that server supplied.
        assertTrue(share(AppScreen.SALATI).endsWith("app: http://localhost:18080/share/SalatiPage"));
    }

    @Test
    public void theFriendsNumbersMustBeFullAndNotTheSubscribersOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReferTuneView dialog = new ReferTuneView(activity);
        CallerGroup2 own = new CallerGroup2();
        CallerContact self = new CallerContact();
        self.setMsisdn("501234567");
        own.setPrimaryContact(self);

        // No numbers entered yet, so there is no selection.
        assertNull(dialog.getSelection(own));
        // The subscriber's own number with a +971 prefix is refused, and five digits are too
        // short.
        dialog.setNumber(R.id.refer_number1, "+971501234567");
        dialog.setNumber(R.id.refer_number2, "50234");
        assertNull(dialog.getSelection(own));
        assertEquals("You cannot refer a tune to your own number", ((EditText) dialog.findViewById(R.id.refer_number1)).getError().toString());
        assertEquals("The mobile number is too short", ((EditText) dialog.findViewById(R.id.refer_number2)).getError().toString());

        dialog.setNumber(R.id.refer_number1, "502345678");
        dialog.setNumber(R.id.refer_number2, "");
        dialog.setNumber(R.id.refer_number3, "971503456789");
        // The blank second field is skipped, so three fields give two contacts, and the
        // 971-prefixed number is kept without its prefix.
        CallerGroup2 friends = dialog.getSelection(own);
        assertEquals(2, friends.getContacts().size());
        assertEquals("503456789", friends.getContacts().get(1).getMsisdn());
    }
}
