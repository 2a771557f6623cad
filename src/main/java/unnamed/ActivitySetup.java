/*
 * init replaces the held reference with a new weak one, so remembering an activity never keeps it
 * alive.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the activity the app's screens are shown in. */
public final class ActivitySetup {

    private static final Logger2 LOG = Logger2.forClass(ActivitySetup.class);
    /**
     * Starts empty, so before the first init it refers to no activity.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivitySetup() {
    }

    public static void init(Activity activity) {
        LOG.debug("init() invoked: " + activity);
        current = new WeakReference<>(activity);
    }
}
