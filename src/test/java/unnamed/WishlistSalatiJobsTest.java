/*
 * Tests the wishlist and Salati screens in the running app. Two tests first sign in and seed the
 * server through the app's own operations: `wished` adds a tone or music box, and `preOrdered`
 * books a tone. Only after that do they launch the app, so the Wishlist screen loads what was
 * seeded. They then switch tabs and check the rows; one test also ticks and deletes rows and
 * reopens the screen to confirm the server kept the removals. The Salati test starts the app
 * itself and checks the refusal before `server.setPaying` and the activation after it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.talmedex.rbt.R;

import org.junit.Test;

import talvemex.com.crbtframework.api.apitask.dto.addwishlist.AddWishlistReqDto;
import talvemex.com.crbtframework.api.apitask.dto.prebook.PreBookReqDto;

/** The wishlist and Salati through the running app. */
public class WishlistSalatiJobsTest extends JobScreens {

    /** What an earlier visit left: the tone (type 1) or the music box (type 2) in the subscriber's wishlist. */
    static void wished(String id, String name, String type) {
        AddWishlistReqDto wish = new AddWishlistReqDto();
        wish.setMsisdn("501234567");
        // The content id is sent as the id with "|11" appended, for example "100002|11". The path
        // is "t100002.mp3" for the same id.
        wish.setContentId(id + "|11");
        wish.setContentName(name);
        wish.setArtist("Omar Fathy");
        wish.setPath("t" + id + ".mp3");
        wish.setPrice("5");
        wish.setWishlistType(type);
        Heard added = new Heard();
        // The wish goes through the player handler's add-wishlist operation, and the test fails
        // unless the Heard reports success.
        host().getPlayerHandler().getAddWishListOperation().addToWishList(wish, added);
        assertTrue(added.await());
    }

    /** ... or a pre-order of the coming tone. */
    private static void preOrdered(String id) {
        // Paying is switched on first, since pre-booking is refused otherwise. It stays on for the
        // rest of the test.
        server.setPaying("501234567", true);
        PreBookReqDto preBook = new PreBookReqDto();
        preBook.setToneId(id);
        Heard booked = new Heard();
        // The pre-booking is sent through the cache service's resetPassword2 with a PreBookReqDto.
        host().getPlayerHandler().getCacheService().resetPassword2(preBook, booked);
        assertTrue(booked.await());
    }

    @Test
    public void theWishlistShowsItsTunesPlaylistsAndPreOrders() {
        signIn("501234567", "Pass@1234");
        wished("100002", "Ya Habibi Taala", "1");
        wished("700001", "Khaleeji Hits", "2");
        preOrdered("100101");
        // Launch comes after the seeding, so the wishlist's first load already includes the seeded
        // items.
        activity = launch();
        open("Wishlist", WishlistFragment.class);
        see("Ya Habibi Taala");
        tapText("Playlists");
        see("Khaleeji Hits");
        tapText("Pre-orders");
        see("Moonrise");
        // Besides the tone name, the Pre-orders tab must also show this text.
        assertTrue(shown().contains("Layla Hamdan"));
    }

    @Test
    public void aTickedTuneIsRemovedAndAPreOrderCancelled() {
        signIn("501234567", "Pass@1234");
        wished("100002", "Ya Habibi Taala", "1");
        wished("100003", "Summer Again", "1");
        preOrdered("100101");
        activity = launch();
        open("Wishlist", WishlistFragment.class);
        see("Summer Again");
        ((CheckBox) inRow(activity, "Summer Again", R.id.wishlist_radio_button)).setChecked(true);
        // Delete acts on the ticked rows, so only "Summer Again" should go.
        view(activity, R.id.wishlist_delete).performClick();
        dialog("Remove the selected items from your wishlist?", R.id.dialog_ok);
        // Removal happens after the server answers, so the test waits for the row to disappear
        // instead of checking at once.
        idleUntil(() -> !shown().contains("Summer Again"));
        assertTrue(shown().contains("Ya Habibi Taala"));

        tapText("Pre-orders");
        // A pre-order is removed by its own row's delete button, not by a tick box.
        tapIn(activity, "Moonrise", R.id.list_delete);
        dialog("Remove the selected items from your wishlist?", R.id.dialog_ok);
        see("Your wishlist is empty");
        // the next visit lists what is left
        activity.onBackPressed();
        // Reopening the screen reloads from the server, so this checks that the deletions
        // persisted.
        open("Wishlist", WishlistFragment.class);
        see("Ya Habibi Taala");
        assertFalse(shown().contains("Summer Again"));
        tapText("Pre-orders");
        // After the reload, the empty Pre-orders tab shows this text rather than "Your wishlist is
        // empty", which appeared right after the deletion.
        see("No tunes at the moment");
    }

    @Test
    public void salatiIsPreviewedPricedAndActivated() {
        start();
        footer(R.id.layout_footer_salati, SalatiPlayerFragment.class);
        see("AED 3/month");
        tap(activity, R.id.salati_play, SalatiPlayerFragment.class);
        // Waits until both the pause button is shown and the player reports playing, since the
        // preview starts asynchronously.
        idleUntil(() -> view(activity, R.id.salati_pause).isShown() && host().getPlayer().isPlaying());

        tapText("Subscribe");
        // The first subscription attempt is made while the subscriber is not paying, so it must be
        // refused.
        see("Insufficient balance to complete the request");
        tapText("OK");
        server.setPaying("501234567", true);
        tapText("Subscribe");
        see("Salati activated");
        // the next visit shows it active
        footer(R.id.layout_footer_home, HomeFragment.class);
        // Leaving for Home and coming back reloads the Salati screen, which must now report the
        // existing subscription.
        footer(R.id.layout_footer_salati, SalatiPlayerFragment.class);
        see("Already subscribed");
    }
}
