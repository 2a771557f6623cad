/*
 * Drives home and the deals tab through the launched main activity with the JobScreens helpers.
 * The tests check home's sections and banner pages, a pull-to-refresh that reaches the server
 * again, banners opening their tune screens, and the deals tab's two promotion pages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.talmedex.rbt.R;

import org.junit.Test;

import java.util.List;

/** Home, its banners and deals; a banner's pre-orders and status tunes are TonePurchaseJobsTest's. */
public class HomeBannersJobsTest extends JobScreens {

    @Test
    public void homeShowsBannersCategoriesCarouselsAndTopCharts() {
        start();
        assertEquals(HomeFragment.class, activity.currentFragment.getClass());
        seeAll("Categories", "Arabic", "Music Channels", "New Releases", "Electric Skyline", "Just For You", "Tere Bina",
                "Trending", "Khaleeji", "Pop", "Bollywood", "Summer Again");
        // The banner carousel is ready only once its adapter holds all four banner pages.
        idleUntil(() -> ((ViewPager) view(activity, R.id.pager)).getAdapter().getCount() == 4);
        server.requireUpdate("http://localhost/app.apk");   // what the server answers from now on
        View refresh = view(activity, R.id.home_refresh_layout);
        // Each pair is an action and a y position at x 100: down at 10, move to 400, up at 400, a
        // 390-pixel downward drag the refresh layout takes as a pull.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        // dialog(0) waits for a non-progress dialog and taps nothing; an update dialog can only
        // appear if the pull sent a new request after requireUpdate.
        assertEquals(List.of("Update"), dialog(0));   // the pull asked the server again
    }

    @Test
    public void aBannerOpensItsTunesItsArtistsTunesOrItsMusicChannel() {
        start();
        tapBanner(0, BannerPlayListFragment.class);
        lists("Summer Again", "Gulf Breeze", "Dil Ki Baat");
        // Going back must land on home with no progress dialog showing before the second banner is
        // tapped.
        activity.onBackPressed();
        settle(HomeFragment.class);
        tapBanner(1, PlaylistFragment.class);
        see("Khaleeji Hits");
        settle(PlaylistFragment.class);   // the banner's progress went with its answer
    }

    @Test
    public void theDealsTabShowsThePromotions() {
        start();
        footer(R.id.layout_footer_deals, DealsFragment.class);
        // The adapter can still be null while the deals answer is pending, so it is checked before
        // its page count.
        idleUntil(() -> ((ViewPager) view(activity, R.id.pager)).getAdapter() != null && ((ViewPager) view(activity, R.id.pager)).getAdapter().getCount() == 2);
        see("Deals");
    }
}
