/*
 * Drives the signed-in app screen by screen through helpers inherited from JobScreens, using the
 * shared `activity` and the static `server`. Two tests only browse: a paged tone list and a
 * channel opened as a music box. The other four buy a tune, a channel, a pre-order or a status
 * tune. Each purchase is first tried while the subscriber is not paying, and the refusal dialog is
 * checked. Then `server.setPaying` is called and the same steps are repeated, so the order of
 * these calls decides which outcome a step expects. After a purchase, `playingToAllCallers` asks
 * the server directly for the subscriber's tones to check the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Tone lists, music boxes and channels, and buying, as a signed-in user drives them. */
public class TonePurchaseJobsTest extends JobScreens {

    /** Home, then its Music Channels tile. */
    private void musicChannels() {
        // This helper calls start() itself, so its callers do not. `tuneList` does not, so its
        // callers call start() first.
        start();
        tapIn(activity, "Music Channels", R.id.gridview_category_image);
        settle(PlaylistFragment2.class);
    }

    /** Home, a category, then a sub-category's "see more": its tunes are a paged tone list. */
    private ListView tuneList(String category, String subCategory) {
        tapIn(activity, category, R.id.gridview_category_image);
        settle(CategoriesFragment2.class);
        tapIn(activity, subCategory, R.id.tab_see_more);
        settle(SubCategoriesFragment.class);
        // Waits for both the list and its adapter, because a ListView can be found before its
        // adapter is set. The second `find` repeats the lookup, so the first result is only used
        // as a null guard.
        idleUntil(() -> find(screen(), ListView.class) != null && find(screen(), ListView.class).getAdapter() != null);
        return find(screen(), ListView.class);
    }

    /** Buys from the row of that text (its buy dialog shows `shown`): refused until the subscriber pays, then bought. */
    private void buyOnlyWhenPaying(String msisdn, String row, String shown, String bought) {
        // First attempt: the subscriber is not yet paying, so confirming the buy dialog must bring
        // up the insufficient-balance dialog.
        tapIn(activity, row, R.id.list_buy);
        dialog(shown, R.id.buy_tune_confirm);
        dialog("Insufficient balance to complete the request", R.id.buy_tune_ok);
        // From here on the server accepts this number's purchases, so the identical second attempt
        // must succeed.
        server.setPaying(msisdn, true);
        tapIn(activity, row, R.id.list_buy);
        dialog(shown, R.id.buy_tune_confirm);
        // Only the opening of the success text is matched, so callers can pass a prefix such as
        // the status tune's "…until".
        dialogStarting(bought, 0);
    }

    /** The names of the tunes that play to all the subscriber's callers: the server's next answer to the app. */
    private static List<String> playingToAllCallers() {
        Heard list = new Heard();
        // The fetch is made outside the UI with its own Heard, so the answer comes straight from
        // the server and not from what a screen shows.
        new PlayingToMyCallersModel(host(), list).fetchTones(null);
        assertTrue(list.await());
        List<String> names = new ArrayList<>();
        // Every item is cast to PlayingToneData; an item of another type would throw
        // ClassCastException and fail the test.
        for (Object tone : list.<ToneItems>value().getItems()) {
            names.add(((PlayingToneData) tone).getToneName());
        }
        return names;
    }

    @Test
    public void aTuneListShowsItsRowsPageByPageAndARowsMoreOpensThePlayer() {
        start();
        tuneList("International", "Pop");   // 21 tunes, the most recent first: a page of 20, then the one left
        idleUntil(() -> listed().size() == 20);
        scrollToEnd();
        idleUntil(() -> listed().size() == 21);
        // The set has 21 members only if every row is distinct, so a second page that repeated a
        // row from the first would fail here.
        assertEquals(21, new HashSet<>(listed()).size());
        scrollToEnd();   // the end: nothing more is asked for, so no empty page's "No match found"
        tapIn(activity, "Last Ferry Home", R.id.list_moreoptions);
        settle(TonePlayerFragment.class);
        see("Last Ferry Home");
        // A null latest toast means no toast at all was shown during the test, including an error
        // toast raised by the final scroll.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aChannelOpensAsAMusicBoxWithItsTunes() {
        musicChannels();
        tapIn(activity, "Pop Party", R.id.music_box_card_view);
        idleUntil(() -> activity.currentFragment instanceof PlaylistFragment);
        seeAll("Pop Party", "Summer Again", "Paper Planes Home");
        // The adapter count pins the music box to exactly three rows, so an extra or missing row
        // fails even when the named texts are visible.
        assertEquals(3, ((ListView) view(activity, R.id.music_box_list)).getAdapter().getCount());
    }

    @Test
    public void aTuneIsSetAsCallerTuneOnlyForAPayingSubscriber() {
        start();
        tuneList("International", "Pop");
        // "AED 6/week" is the text the buy dialog must show, and the last argument is the start of
        // the success message.
        buyOnlyWhenPaying("501234567", "Electric Skyline", "AED 6/week", "Electric Skyline now plays to all your callers");
        assertTrue(playingToAllCallers().contains("Electric Skyline"));
    }

    @Test
    public void aChannelIsBoughtOnlyByAPayingSubscriber() {
        musicChannels();
        tapIn(activity, "Khaleeji Hits", R.id.music_box_card_view);
        idleUntil(() -> activity.currentFragment instanceof PlaylistFragment);
        // The channel's buy button is not inside a list row, so it is clicked directly instead of
        // through tapIn.
        view(activity, R.id.card_view_buy_image).performClick();
        dialog("Khaleeji Hits", R.id.buy_playlist_confirm);
        // Channel purchases close the refusal with R.id.dialog_ok, not the buy_tune_ok button that
        // tune purchases use.
        dialog("Insufficient balance to complete the request", R.id.dialog_ok);
        server.setPaying("501234567", true);
        view(activity, R.id.card_view_buy_image).performClick();
        dialog("Khaleeji Hits", R.id.buy_playlist_confirm);
        dialog("Music channel Khaleeji Hits now plays to all your callers", 0);
        // Buying the channel must put all three of its tunes among those playing to all callers;
        // containsAll ignores order and any other tunes.
        assertTrue(playingToAllCallers().containsAll(List.of("Desert Rose", "Ya Habibi Taala", "Gulf Breeze")));
    }

    @Test
    public void anUpcomingTuneIsPreBookedFromItsBannerOnlyByAPayingSubscriber() {
        start();
        tapBanner(3, BannerPlayListFragment.class);
        tapText("Pre-order");
        dialog("Moonrise", R.id.buy_tune_confirm);
        dialog("Insufficient balance to complete the request", R.id.buy_tune_ok);
        server.setPaying("501234567", true);
        tapText("Pre-order");
        dialog("Moonrise", R.id.buy_tune_confirm);
        // The booking succeeds here, and the third attempt below must then be refused as a
        // duplicate.
        dialogStarting("Moonrise pre-booked", R.id.buy_tune_ok);
        tapText("Pre-order");
        dialog("Moonrise", R.id.buy_tune_confirm);
        dialog("You already pre-booked Moonrise", 0);
        Heard preOrders = new Heard();
        // The pre-booking wishlist is read through its model, and its first item must be the tone
        // just booked.
        new PreBookingWishlistModel(host(), preOrders).getData(new ContentPage());
        assertTrue(preOrders.await());
        assertEquals("Moonrise", preOrders.<ContentPage>value().getItems().get(0).getToneName());
    }

    @Test
    public void theStatusPackIsActivatedOnlyForAPayingSubscriber() {
        start();
        open("Status", StatusFragment.class);
        buyOnlyWhenPaying("501234567", "In A Meeting", "In A Meeting", "In a Meeting is your status tune until");
        assertTrue(playingToAllCallers().contains("In A Meeting"));
    }
}
