/*
 * Exercises the tone player and its song options through the running app: play, next and pause,
 * sharing, gifting a tone and a playlist, telling friends, and a shared link that adds a tone to
 * the wishlist. player() seeds two wished tones and opens the first one's player from the
 * wishlist. The option, typeIn and tapUntil helpers drive one option dialog whose content changes
 * step by step as the server answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.talmedex.rbt.R;
import com.talmedex.rbt.deeplinking.DeepLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The player and its song options through the running app. */
public class PlayerSongOptionsJobsTest extends JobScreens {

    /** Two tones the subscriber keeps in the wishlist; its row of the first -> the player. */
    private void player() {
        signIn("501234567", "Pass@1234");
        WishlistSalatiJobsTest.wished("100002", "Ya Habibi Taala", "1");
        // The second wished tone is the one the player's next button moves to.
        WishlistSalatiJobsTest.wished("100003", "Summer Again", "1");
        activity = launch();
        open("Wishlist", WishlistFragment.class);
        // Taps the more-options control inside the row titled Ya Habibi Taala.
        tapIn(activity, "Ya Habibi Taala", R.id.list_moreoptions);
        idleUntil(() -> activity.currentFragment instanceof TonePlayerFragment);
    }

    /** The song option of that label; the dialog it opens. */
    private Dialog option(String label) {
        tapText(label);
        // Waits until the option's dialog is up and past any progress dialog; shownDialog then
        // returns it as the last dialog still showing.
        dialog(0);
        return shownDialog();
    }

    private static void typeIn(Dialog dialog, int id, String text) {
        EditText field = dialog.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the dialog's button and waits until it shows the text. */
    private static void tapUntil(Dialog dialog, int button, String text) {
        dialog.findViewById(button).performClick();
        // The same dialog's window is polled, since each confirm changes its texts rather than
        // opening a new dialog.
        idleUntil(() -> texts(dialog.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void aToneTappedPlaysAndTheNextOneFollows() {
        player();
        see("Ya Habibi Taala");
        tap(activity, R.id.player_play, TonePlayerFragment.class);
        // Waits for both the player's state and the play button's swap to pause.
        idleUntil(() -> host().getPlayer().isPlaying() && view(activity, R.id.player_pause).isShown());
        tap(activity, R.id.play_next, TonePlayerFragment.class);
        see("Summer Again");
        idleUntil(() -> host().getPlayer().isPlaying());
        tap(activity, R.id.player_pause, TonePlayerFragment.class);
        idleUntil(() -> !host().getPlayer().isPlaying() && view(activity, R.id.player_play).isShown());
    }

    @Test
    public void aSharedToneCarriesItsLink() {
        player();
        option("Share").findViewById(R.id.share_in_whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The link carries toneCode 100002, the first wished tone the player opened on.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://localhost:18080/share/tune?toneCode=100002"));
    }

    @Test
    public void aGiftIsPricedThenChargedToTheGiver() {
        player();
        Dialog gift = option("Gift");
        typeIn(gift, R.id.send_gift_number, "+971502345678");
        // The first confirm only prices the tone; the second charges the giver, which is refused
        // while the subscriber is not paying.
        tapUntil(gift, R.id.gift_tune_confirm, "AED 5/week");
        tapUntil(gift, R.id.gift_tune_confirm, "Insufficient balance to complete the request");
        gift.findViewById(R.id.gift_tune_ok).performClick();

        // Once the server marks the giver as paying, the same two confirms go through, and the
        // success text names the number without its +971 prefix.
        server.setPaying("501234567", true);
        Dialog again = option("Gift");
        typeIn(again, R.id.send_gift_number, "+971502345678");
        tapUntil(again, R.id.gift_tune_confirm, "Confirm");
        tapUntil(again, R.id.gift_tune_confirm, "Ya Habibi Taala sent as a gift to 502345678");
    }

    @Test
    public void aPlaylistIsGifted() {
        signIn("501234567", "Pass@1234");
        WishlistSalatiJobsTest.wished("700001", "Khaleeji Hits", "2");
        server.setPaying("501234567", true);
        activity = launch();
        open("Wishlist", WishlistFragment.class);
        tapText("Playlists");
        tapIn(activity, "Khaleeji Hits", R.id.playlist_more);
        idleUntil(() -> activity.currentFragment instanceof TonePlayerFragment);
        Dialog gift = option("Gift");
        typeIn(gift, R.id.send_gift_number, "+971502345678");
        // A playlist is priced per 30 days, unlike the weekly price of a single tone.
        tapUntil(gift, R.id.gift_tune_confirm, "AED 10/30 days");
        tapUntil(gift, R.id.gift_tune_confirm, "Khaleeji Hits sent as a gift to 502345678");
    }

    @Test
    public void friendsAreToldAboutTheTone() {
        player();
        Dialog refer = option("Tell a Friend");
        typeIn(refer, R.id.refer_number1, "502345678");
        typeIn(refer, R.id.refer_number2, "503456789");
        refer.findViewById(R.id.refer_confirm).performClick();
        // The count 2 matches the two numbers typed into the refer fields.
        List<String> result = dialog("Tune referred to 2 contact(s)", 0);
        assertEquals("OK", result.get(result.size() - 1));   // its button
    }

    @Test
    public void aLinkedToneIsAddedToTheWishlist() {
        signIn("501234567", "Pass@1234");
        // The shared link's searchKey is Nile Nights with its space encoded as %20.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:18080/share/tune?searchKey=Nile%20Nights"));
        activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        idleUntil(() -> activity.currentFragment instanceof TonePlayerFragment);
        see("Omar Fathy");
        tapText("Add to wishlist");
        dialog("Added to your wishlist", R.id.wishlist_dialog_ok);
        // A fresh main activity is launched to check the wishlist through the account menu.
        activity = launch();
        open("Wishlist", WishlistFragment.class);
        see("Nile Nights");
    }
}
