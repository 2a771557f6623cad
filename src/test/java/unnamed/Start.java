/*
 * Command-line entry that starts the CrbtServer on port 18080, runs the nested Device class
 * through JUnitCore, stops the server and exits with 0 when Device passed and 1 otherwise. Device
 * takes the launch intent from the package manager, builds the activity it names, idles the main
 * looper for a fixed time, then prints the current screen's class and every visible text, marking
 * buttons.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import crbtstub.CrbtServer;

/**
 * The host's part of a start (the README's start command): starts the CRBT stand-in, then the app in Robolectric as
 * Android does (the Application from the manifest, then the launcher activity of the manifest's launcher intent), lets
 * it settle and prints the screen it shows.
 */
public final class Start {

    public static void main(String[] args) {
        CrbtServer server = CrbtServer.start(18080);
        // The app runs inside JUnitCore because Robolectric's Android environment exists only
        // under its runner.
        boolean started = JUnitCore.runClasses(Device.class).wasSuccessful();
        server.stop();
        System.exit(started ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is read from the launch intent's component, so whatever activity
            // the manifest marks as launcher is the one started.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // A fixed 150 rounds of 20 ms, about three seconds, with no condition to stop early,
            // unlike RunningApp.idleUntil.
            for (int i = 0; i < 150; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // When no fragment is current, the activity's own class name is printed instead.
            Object screen = ((BaseActivity) activity).currentFragment;
            System.out.println("Screen: " + (screen == null ? activity.getClass().getName() : screen.getClass().getName()));
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // An invisible view hides its whole subtree, so nothing below it is printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // Button is checked inside the TextView branch because a Button is a TextView.
                System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
