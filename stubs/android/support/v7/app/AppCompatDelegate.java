// Stand-in for the Android Support Library's AppCompatDelegate (android.support.v7.app), written for this project.
package android.support.v7.app;

public abstract class AppCompatDelegate {
    private static boolean zzVectors;

    /** Vector drawables load natively on API 35; the flag is only kept. */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        zzVectors = enabled;
    }
}
