package unnamed;

import android.content.Context;

/** Screen and event tracking: there is no analytics backend, so what is tracked is only logged. */
final class Analytics {

    private static final Logger2 LOG = Logger2.forClass(Analytics.class);

    private Analytics() {
    }

    static void screen(Object screen) {
        LOG.debug("screen: " + screen);
    }

    static void event(Object category, Object action, String label) {
        LOG.debug("event: " + category + " / " + action + (label != null ? " / " + label : ""));
    }

    static void sendScreenName(String screen, Context context) {
        screen(screen);
    }
}
