package unnamed;

import android.os.Build;

import java.io.File;

/** Tells whether the device is rooted: a test-keys build, or an su binary or Superuser app where Android keeps them. */
public final class RootDetector {

    private static final String[] PATHS = {"/system/app/Superuser.apk", "/system/xbin/su", "/system/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/data/local/su"};

    private RootDetector() {
    }

    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
