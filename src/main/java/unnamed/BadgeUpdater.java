package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Shows a count on the app's launcher icon: the badge broadcast launchers that show badges listen for. */
public final class BadgeUpdater {

    private BadgeUpdater() {
    }

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", count);
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", launcher == null ? null : launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
