/*
 * Turns incoming Firebase data messages into notifications. onCreate captures the session holder
 * and a local broadcast manager, and onMessageReceived passes every data map to handleDataPayload.
 * That method needs the keys extra, alert, type and title, then works only when the session's user
 * settings are active. In that case it appends the title to a tag list capped at 30 and shows
 * either a gift or an inbox notification. It then broadcasts "fcmNotification" locally and sets
 * the launcher badge to the tag count. Both notification kinds attach a delete intent that makes
 * DeleteIntentServiceReceiver empty the tag list.
 */
package com.talmedex.rbt.util.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.talmedex.rbt.EtisalatApp;
import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import unnamed.WishlistHost;
import unnamed.AppScreen;
import unnamed.BadgeUpdater;
import unnamed.ConnectionManager;
import unnamed.EmptyPayload;
import unnamed.KeyValue;
import unnamed.Logger;
import unnamed.UserSettings;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final Logger logger = Logger.getLogger(MyFirebaseMessagingService.class);
    private LocalBroadcastManager localBroadcastManager;
    private WishlistHost sessionHolder;

    /**
     * Called before each notify so the "default" channel named in both builders exists; on API
     * levels below O channels do not exist and the method returns early.
     */
    private void createNotificationChannel(Context context) {

        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("default", "Channel name", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel description");
        manager.createNotificationChannel(channel);

    }

    private void handleDataPayload(Map<String, String> data){
        // Messages missing any of the four keys are dropped without a log line.
        if(data != null && data.size() > 0 && data.get("extra") != null && data.get("alert") != null
                && data.get("type") != null && data.get("title") != null){
            try {
                Type objectsByType = new TypeToken<EmptyPayload>(){}.getType();
                // Only a JsonParseException from this parse is caught; it is logged and the
                // message is skipped.
                EmptyPayload k = new Gson().fromJson(data.get("extra").toString(), objectsByType);

                // The KeyValue packs the message: code is alert, label is type (which picks the
                // notification kind) and value is title (the text shown and cached).
                KeyValue s = new KeyValue();
                s.setCode(data.get("alert").toString());
                s.setLabel(data.get("type").toString());
                s.setValue(data.get("title").toString());
                s.setPayload(k);

                // Nothing is cached or shown when the session holder captured in onCreate is null,
                // has no session, or the settings are not active.
                if(sessionHolder != null && sessionHolder.getSession() != null && sessionHolder.getSession().getUserSettings().isActive()){
                    Intent intent = new Intent("fcmNotification");
                    intent.putExtra("isAppBackground",false);

                    UserSettings p = sessionHolder.getSession().getUserSettings();
                    ArrayList<String> temp = (ArrayList<String>) p.getTags();

                    // Keeps at most 30 entries, oldest at index 0: with 30 cached, the first is
                    // removed (29) and the new title added (30 again).
                    if(temp != null && temp.size() == 30) temp.remove(0);
                    temp.add(s.getValue());
                    sessionHolder.getSession().setUserSettings(p);
                    logger.info("Added to cache new Array size :"+p.getTags().size());

                    // A type of "2", compared ignoring case, means a gift; any other type goes to
                    // the inbox notification.
                    if (s.getLabel().equalsIgnoreCase("2")){
                        sendGiftNotification(s.getValue());
                    }else {
                        sendInboxNotification(s.getValue());
                    }

                    localBroadcastManager.sendBroadcast(intent);
                    // The badge count is the cached tag count, which the delete receiver resets by
                    // clearing the list.
                    BadgeUpdater.setBadgeCount(getBaseContext(),sessionHolder.getSession().getUserSettings().getTags().size());
                }

            } catch (JsonParseException e) {
                logger.error("JsonParseException occurs in onReceive(): " + e.fillInStackTrace());
                e.printStackTrace();
            }
        }
    }

    private void sendInboxNotification(String messageBody) {
        logger.info("sendNotification() invoked");

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FEATURE", AppScreen.NOTIFICATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_ONE_SHOT: tapping opens MainActivity on the notification screen,
        // and the PendingIntent can be used once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        UserSettings k = sessionHolder.getSession().getUserSettings();
        createNotificationChannel(getBaseContext());

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default")
                .setContentTitle("CallerTunes")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.callertunes_logo)
                .setSound(defaultSoundUri)
                .setNumber(k.getTags().size())
                .setContentText(messageBody)
                .setDeleteIntent(createDeleteIntent())
                .setContentIntent(pendingIntent);

        if(k.getTags().size() >= 1){
            // The shared list is reversed so the inbox lines show newest first, then reversed back
            // so the oldest stays at index 0, where the 30-entry cap removes from.
            Collections.reverse(k.getTags());
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle("Go For CallerTunes");
            inboxStyle.setSummaryText("New Message");
            for (String line : k.getTags()) {
                inboxStyle.addLine(line);
            }
            Collections.reverse(k.getTags());
            notificationBuilder.setStyle(inboxStyle);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0 means each inbox notification replaces the previous one, and its inbox lines
        // carry all earlier cached messages.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private EtisalatApp getEtisalatApp() {
        return ((EtisalatApp) getApplicationContext());
    }

    private void sendGiftNotification(String messageBody) {
        logger.info("sendNotification() invoked");

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FEATURE", AppScreen.NOTIFICATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        createNotificationChannel(getBaseContext());

        // One random value in 0..999,999,999 serves as the accept action's request code and as the
        // notification tag and id. This keeps each gift notification and its accept PendingIntent
        // separate instead of replacing an earlier one.
        int randomNumber = new Random(System.nanoTime()).nextInt(1000000000);
        logger.info(" ---------------------- randomNumber : "+randomNumber);

        Intent acceptReceive = new Intent(this, GiftAcceptBroadcastReceiver.class);
        acceptReceive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        acceptReceive.setAction("com.talvemex.CUSTOM_EVENT");
        // The accept action broadcasts the custom action to GiftAcceptBroadcastReceiver.
        PendingIntent actionPendingIntentAccept = PendingIntent.getBroadcast(this, randomNumber, acceptReceive, 0);




        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"default")
                .setContentTitle("CallerTunes")
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSmallIcon(R.drawable.preorder_icon)
                .setSound(defaultSoundUri)
                .setContentText(messageBody)
                .setDeleteIntent(createDeleteIntent())
                .addAction(R.drawable.callertunes_logo, getString(R.string.upgrade_ok), actionPendingIntentAccept)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(String.valueOf(randomNumber) , randomNumber, notificationBuilder.build());
    }

    private ConnectionManager getSession() {
        return getEtisalatApp().getEtisalatContext();
    }

    protected PendingIntent createDeleteIntent() {
        // Dismissing either notification kind sends this broadcast to DeleteIntentServiceReceiver,
        // which clears the cached tags.
        Intent intent = new Intent(getApplicationContext(), DeleteIntentServiceReceiver.class);
        intent.setAction("notification_cancelled");
        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier delete PendingIntent and
        // builds a new one for each notification.
        return PendingIntent.getBroadcast(getApplicationContext(),0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        logger.info("onMessageReceived() invoked");

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) logger.info("Message data payload: " + remoteMessage.getData());
        // Called even for an empty map; handleDataPayload rejects it.
        handleDataPayload(remoteMessage.getData());

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The holder is read once here; if it is null at creation, messages for this service
        // instance are never cached or shown.
        sessionHolder = getSession();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

    }

}
