package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the crash-reporting kits (Fabric.with): they are kept for the life of the process. */
public final class CrashReporting {

    private static final Logger2 LOG = Logger2.forClass(CrashReporting.class);
    private static final List<Object> KITS = new ArrayList<>();

    private CrashReporting() {
    }

    public static synchronized void start(Context context, Object... kits) {
        LOG.debug("start() invoked: " + kits.length + " kit(s)");
        KITS.addAll(Arrays.asList(kits));
    }
}
