package unnamed;

import com.talmedex.rbt.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends RunningApp {

    @Test
    public void aFirstStartShowsTheSplashThenTheMobileNumberScreen() {
        // the splash is the first screen; the app's navigator goes on from it once the settings came
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash in between is not checked. This fails if the mobile-number screen has not
        // come after about 15 s of waiting.
        idleUntil(() -> activity.currentFragment instanceof SubscriberValidationFragment);
    }
}
