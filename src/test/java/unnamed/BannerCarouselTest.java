package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

/** The home banner carousel (J38): one page per banner above a row of indicator circles; a tap names its banner. */
@RunWith(RobolectricTestRunner.class)
public class BannerCarouselTest extends RunningApp {

    /** The banner screen's part the view talks to: page changes and banner taps. */
    public static class Screen extends BaseFragment<BannerData> implements ViewPager.OnPageChangeListener, BannerClickListener {
        BannerRespDto tapped;

        @Override
        public void onBannerClicked(BannerRespDto banner) {
            tapped = banner;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Test
    public void eachBannerHasAPageAboveTheIndicatorAndATapNamesItsBanner() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WishlistHost host = host();
        BannerView view = new BannerView(activity, host);
        Screen screen = new Screen();
        ((FragmentViewContract<BannerData>) view).addHandler(screen);
        List<BannerRespDto> banners = new ArrayList<>();
        for (String type : new String[]{"Manual", "Music Box", "Artist"}) {
            BannerRespDto banner = new BannerRespDto();
            banner.setType(type);
            banners.add(banner);
        }
        BannerData data = new BannerData();
        data.setBanners(banners);
        view.setData(data);
        view.pause();
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, view.getViewPager().getAdapter().getCount());
        assertTrue(view.getIndicator().getHeight() > 0 && view.getIndicator().getHeight() < view.getViewPager().getHeight());
        view.getViewPager().findViewWithTag(0).performClick();
        assertSame(banners.get(0), screen.tapped);
    }
}
