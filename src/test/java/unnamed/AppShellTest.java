package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** A04's jobs that run without the start: FAQ (J13), log out (J10), the account menu (J09), the rooted-device check (J07). */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AuthTestSupport {

    @Test
    public void theFaqComesFromTheFaqUrlOfTheServersConfiguration() {
        ApiChainTest.Result settings = new ApiChainTest.Result();
        services.getHistoryService().getConfigurations2(null, settings);
        assertTrue(settings.await());
        Heard<FaqData> heard = new Heard<>();
        new FaqModel(heard, host).loadData(null);
        assertTrue(heard.await());
        assertSame(AppScreen.FAQ, heard.data.getFeature());
        assertEquals(4, heard.data.getFaqList().size());
        assertEquals("What is a caller tune?", heard.data.getFaqList().get(0).getFaqQuestion());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndInTheApp() {
        validateNumber("501234567");
        assertTrue(signIn("Pass@1234").outcomes.get(0));
        Heard<Object> heard = new Heard<>();
        new AccountModel(host, heard).loadData(null);
        assertTrue(heard.await());
        assertFalse(config.getUserSettings().isActive());
        assertNull(config.getUserSettings().getToken());
    }

    @Test
    public void theAccountMenuListsItsItemsAndOpensTheOneTapped() {
        final List<Object[]> events = new ArrayList<>();
        final List<Screen> asked = new ArrayList<>();
        final BaseFragment opened = new BaseFragment<ViewData>() { };
        WishlistHost screens = new WishlistHost() {
            public ClientConfig getSession() { return config; }
            public BaseFragment getTabContent(Screen code) { asked.add(code); return opened; }
            public ServiceFactory getPlayerHandler() { return services; }
            public EtisalatFwMediaPlayer getPlayer() { return null; }
            public ModelList getView() { return null; }
        };
        AccountFragment menu = new AccountFragment();
        menu.setHost(screens);
        menu.setParentHandler(new ParentHandler() {
            @Override
            public void onNotify(Object... args) {
                events.add(args);
            }
        });
        menu.init(Robolectric.buildActivity(BaseActivity.class).setup().get(), null);
        assertEquals(13, ((android.widget.ListView) ((NavigationDrawerView) menu.getContentView()).listView).getAdapter()
                .getCount() - 1);

        menu.onItemClick(null, null, 0, 0);
        assertEquals(Screen.WISHLIST, asked.get(0));
        assertEquals(BaseFragment.REPLACE_FRAGMENT, events.get(0)[0]);
        assertSame(opened, events.get(0)[1]);

        menu.onItemClick(null, null, 12, 0);
        assertSame(AppScreen.ON_LANGUAGE_CHANGE, events.get(1)[0]);
    }

    @Test
    public void aTestKeysBuildCountsAsRooted() {
        assertFalse(RootDetector.isDeviceRooted());
        String tags = Build.TAGS;
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        try {
            assertTrue(RootDetector.isDeviceRooted());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
        }
    }
}
