/*
 * Shortens counts by dividing by 1000 up to three times and adding K, M or B.
 */
package unnamed;

import java.util.Locale;

/** Like counts as shown: 999, 1.2K, 3.4M. */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(double count) {
        if (count < 1000) {
            // Below 1000 the value is truncated, so 999.9 gives "999".
            return String.valueOf((long) count);
        }
        String[] units = {"K", "M", "B"};
        int unit = -1;
        while (count >= 1000 && unit < units.length - 1) {
            count /= 1000;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", count);
        // A trailing ".0" is dropped: 2000 gives "2K" and 1234 gives "1.2K".
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + units[unit];
    }
}
