package unnamed;

import android.content.Context;

/** Holds the application context for code that has no context of its own (broadcast receivers). */
public final class AppContextHolder {

    private static Context appContext;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application (the app's EtisalatApp). */
    public static Context getEtisalatApp() {
        return appContext;
    }
}
