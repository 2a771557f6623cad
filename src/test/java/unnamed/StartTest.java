package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class StartTest extends RunningApp {

    @Test
    public void aFirstStartShowsTheSplashThenTheMobileNumberScreen() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = start.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof SplashPresenter);
        start.start().resume().visible();
        idleUntil(() -> activity.currentFragment instanceof SubscriberValidationFragment);
    }

    @Test
    public void aSignedInSubscriberStartsOnHomeWithBannersAndCategories() {
        signIn("501234567", "Pass@1234");
        MainActivity activity = launch();
        assertEquals(HomeFragment.class, activity.currentFragment.getClass());
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> texts(screen).containsAll(List.of("Arabic", "International", "Bollywood", "Islamic")));
        // the server's three banners and the promotional one its settings name
        idleUntil(() -> {
            ViewPager banners = screen.findViewById(R.id.banner_fragment).findViewById(R.id.pager);
            return banners != null && banners.getAdapter() != null && banners.getAdapter().getCount() == 4;
        });
    }
}
