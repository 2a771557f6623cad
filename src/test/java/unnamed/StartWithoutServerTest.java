/*
 * Expects the app, started with no server running, to show a toast whose text is the
 * internet_failure_message string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a RunningApp, so no CrbtServer is started and the settings request cannot succeed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWithoutServerTest {

    @Test
    public void whenTheSettingsCannotBeLoadedTheAppSaysTheInternetFailed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast appears only after the failed request, hence the wait before reading it.
        RunningApp.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_failure_message),
                ShadowToast.getTextOfLatestToast());
    }
}
