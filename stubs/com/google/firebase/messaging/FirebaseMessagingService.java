// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase.messaging), written for this project.
// A test delivers a data message with deliverMessage(map), or by starting the service with an Intent whose extras are the data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void deliverMessage(Map<String, String> data) {
        // Runs on the caller's thread; Firebase calls onMessageReceived on a background thread.
        onMessageReceived(new RemoteMessage(data));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    data.put(key, String.valueOf(value));
                }
            }
            deliverMessage(data);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
