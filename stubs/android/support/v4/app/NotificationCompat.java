// Stand-in for the Android Support Library's NotificationCompat (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Each setter forwards straight to a framework Notification.Builder made with its two-argument
 * constructor, which exists only from API level 26, whereas the library's builder also runs on
 * older platforms.
 */
public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder zzBuilder;

        public Builder(Context context) {
            this(context, null);
        }

        public Builder(Context context, String channelId) {
            zzBuilder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            zzBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            zzBuilder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            zzBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            zzBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setSound(Uri sound) {
            zzBuilder.setSound(sound);
            return this;
        }

        public Builder setNumber(int number) {
            zzBuilder.setNumber(number);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            zzBuilder.setDeleteIntent(intent);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            zzBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setStyle(Style style) {
            zzBuilder.setStyle(style == null ? null : style.zzStyle);
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            zzBuilder.addAction(icon, title, intent);
            return this;
        }

        public Notification build() {
            return zzBuilder.build();
        }
    }

    public abstract static class Style {
        Notification.Style zzStyle;
    }

    public static class InboxStyle extends Style {
        private final Notification.InboxStyle zzInbox = new Notification.InboxStyle();

        public InboxStyle() {
            zzStyle = zzInbox;
        }

        public InboxStyle setBigContentTitle(CharSequence title) {
            zzInbox.setBigContentTitle(title);
            return this;
        }

        public InboxStyle setSummaryText(CharSequence text) {
            zzInbox.setSummaryText(text);
            return this;
        }

        public InboxStyle addLine(CharSequence line) {
            zzInbox.addLine(line);
            return this;
        }
    }

    public static class BigTextStyle extends Style {
        public BigTextStyle() {
            zzStyle = new Notification.BigTextStyle();
        }
    }
}
