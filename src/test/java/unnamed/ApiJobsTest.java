package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import crbtstub.CrbtServer;

/** The API layer's jobs as the subscriber sees them: calls with their tokens, and what the server answers. */
public class ApiJobsTest extends JobScreens {

    @Test
    public void anAccessTokenThatExpiredIsRenewedWhileHomeLoadsAndHomeShowsItsData() {
        signIn("501234567", "Pass@1234");
        String token = host().getSession().getUserSettings().getToken();
        // Every token issued so far stops working, so home's first calls are refused with the old
        // token.
        server.expireAccessTokens();
        activity = launch();
        // Home showing all four categories means its refused calls succeeded again under a new
        // token.
        seeAll("Arabic", "International", "Bollywood", "Islamic");
        assertNotEquals(token, host().getSession().getUserSettings().getToken());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsRestartsTheAppOnTheMobileNumberScreen() {
        signIn("501234567", "Pass@1234");
        server.stop();
        server = CrbtServer.start(18080);   // a server that never issued this session's token
        Robolectric.buildActivity(MainActivity.class).setup();   // home's first call is refused: 401 (the restart may come before home settles)
        // peek waits without consuming the intent, so the next line still finds the restart.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        long othersRefused = System.currentTimeMillis() + 300;   // home's other refused calls restart it on their threads too
        idleUntil(() -> System.currentTimeMillis() > othersRefused);
        // After the restart the session is gone, so a fresh launch opens on the mobile number
        // screen.
        assertEquals(SubscriberValidationFragment.class, launch().currentFragment.getClass());
    }

    @Test
    public void aRefusedPurchaseShowsTheServersMessage() {
        // The purchase is refused because the subscriber's balance is below the pack's price.
        start();
        tapIn(activity, "Gulf Breeze", R.id.card_view_image);
        settle(TonePlayerFragment.class);
        view(activity, R.id.buy_button).performClick();
        // the server's price for the subscriber's pack; the subscriber's balance does not cover it: HTTP 402
        assertEquals(List.of("Gulf Breeze", "Layla Hamdan", "AED 5/week", "Confirm"), dialog("AED 5/week", R.id.buy_tune_confirm));
        // The refusal comes as its own dialog carrying the server's text.
        dialog("Insufficient balance to complete the request", 0);
    }
}
