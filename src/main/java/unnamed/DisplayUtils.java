/*
 * Converts dp to pixels and gives the screen size, using the system display metrics fetched again
 * on every call.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen sizes and dp to pixel conversion. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        // The result is rounded to the nearest pixel: at density 2.75, 10 dp gives 27.5, which
        // rounds to 28.
        return Math.round(dp * metrics().density);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
