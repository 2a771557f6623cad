package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens are shown in the activity through its FragmentNavigator, as the app's start and its screens use them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    public static class ScreenView extends CommonFragmentView<ViewData> {
        private TextView text;

        public ScreenView(Context context) {
            super(context);
        }

        @Override
        public void init(Context context, ViewData data) {
            text = new TextView(context);
            super.init(context, data);
        }

        @Override
        public View getFragmentView() {
            return text;
        }
    }

    public static class Screen extends BaseFragment<ViewData> {
        @Override
        public void init(Context context, ViewData data) {
            super.init(context, data);
            setView(new ScreenView(context));
        }
    }

    private BaseActivity activity;
    private FragmentNavigator<ViewData> navigator;
    private final Screen splash = new Screen();
    private final Screen home = new Screen();
    private final Screen detail = new Screen();

    /** The host: every screen asked for is the detail screen. */
    private final WishlistHost host = new WishlistHost() {
        public ClientConfig getSession() { return null; }
        public BaseFragment getTabContent(unnamed.Screen code) { return detail; }
        public ServiceFactory getPlayerHandler() { return null; }
        public EtisalatFwMediaPlayer getPlayer() { return null; }
        public ModelList getView() { return null; }
    };

    @Before
    public void setUp() {
        Logger2.setSink(new LogcatLogger());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        navigator = new FragmentNavigator<>();
        navigator.setComponent(host);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startLikeTheApp() {
        activity.onNotify(splash);                   // the splash, before any navigator exists
        idle();
        activity.setNavigator(navigator);
        navigator.setTabChangeListener(new ParentHandler() {   // set after the splash was created
            @Override
            public void onChildFragmentCreated(ClickHandler child) {
                navigator.loadFragment(home, null);
            }

            @Override
            public void onNotify(Object... args) {
                activity.onNotify(args);
            }
        });
        idle();
    }

    @Test
    public void theFirstScreenReplacesTheSplashOnceItIsCreated() {
        startLikeTheApp();
        assertSame(home, activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()));
        assertSame(home, activity.currentFragment);
        assertSame(host, home.getHost());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aScreenOpensAnotherWithItsDataAndBackReturns() {
        startLikeTheApp();
        ViewData data = new ViewData();
        home.navigateTo(unnamed.Screen.FAQ, data);
        idle();
        assertSame(detail, activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()));
        assertSame(data, detail.getData());
        assertSame(detail, activity.currentFragment);
        assertSame(activity, ((View) detail.getViewContract()).getContext());

        activity.onBackPressed();
        idle();
        assertSame(home, activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()));
        assertSame(home, activity.currentFragment);
    }
}
