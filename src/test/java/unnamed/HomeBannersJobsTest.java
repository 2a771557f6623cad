package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.talmedex.rbt.R;

import org.junit.Test;

/** Home (J37), its banners (J38), a banner's playlist with its pre-orders (J39), deals (J40), status tunes (J41). */
public class HomeBannersJobsTest extends JobScreens {

    @Test
    public void homeShowsBannersCategoriesCarouselsAndTopCharts() {
        start();
        assertEquals(HomeFragment.class, activity.currentFragment.getClass());
        seeAll("Categories", "Arabic", "Music Channels", "New Releases", "Electric Skyline", "Just For You", "Tere Bina",
                "Trending", "Khaleeji", "Pop", "Bollywood", "Summer Again");
        idleUntil(() -> ((ViewPager) view(activity, R.id.pager)).getAdapter().getCount() == 4);
        View refresh = view(activity, R.id.home_refresh_layout);
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        seeAll("New Releases", "Electric Skyline", "Just For You", "Tere Bina", "Trending", "Summer Again");
    }

    @Test
    public void aBannerOpensItsTunesItsArtistsTunesOrItsMusicChannel() {
        start();
        tapBanner(0, BannerPlayListFragment.class);
        seeAll("Summer Again", "Gulf Breeze", "Dil Ki Baat");
        activity.onBackPressed();
        settle(HomeFragment.class);
        tapBanner(1, PlaylistFragment.class);
        see("Khaleeji Hits");
        settle(PlaylistFragment.class);   // the banner's progress went with its answer
    }

    @Test
    public void aPreOrderBannerListsTheUpcomingTunesToPreOrder() {
        start();
        server.setPaying("501234567", true);
        tapBanner(3, BannerPlayListFragment.class);
        seeAll("Moonrise", "Layla Hamdan");
        tapText("Pre-order");
        dialog("Moonrise", R.id.buy_tune_confirm);
        dialogStarting("Moonrise pre-booked", R.id.buy_tune_ok);
        tapText("Pre-order");
        dialog("Moonrise", R.id.buy_tune_confirm);
        dialog("You already pre-booked Moonrise", 0);
    }

    @Test
    public void theDealsTabShowsThePromotions() {
        start();
        footer(R.id.layout_footer_deals, DealsFragment.class);
        idleUntil(() -> ((ViewPager) view(activity, R.id.pager)).getAdapter() != null && ((ViewPager) view(activity, R.id.pager)).getAdapter().getCount() == 2);
        see("Deals");
    }

    @Test
    public void theStatusPageActivatesAStatusTune() {
        start();
        server.setPaying("501234567", true);
        open("Status", StatusFragment.class);
        seeAll("Busy, Call Later", "In A Meeting");
        tapText("Activate");
        dialog("Busy, Call Later", R.id.buy_tune_confirm);
        dialogStarting("Busy, Call Later is your status tune", R.id.buy_tune_ok);
        activity.onBackPressed();
        open("Playing to my callers", PlayingToMyCallersFragment.class);
        see("Busy, Call Later");
    }
}
