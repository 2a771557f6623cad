/*
 * Clears the notification tags cached in the session's user settings when a notification's delete
 * intent fires. On receipt it looks up the application's context holder and registers itself as a
 * listener. It clears the tags at once if a session already exists; otherwise
 * onApplicationContextInitSuccess clears them once the context comes up.
 */
package com.talmedex.rbt.util.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmedex.rbt.EtisalatApp;

import unnamed.WishlistHost;
import unnamed.AppContextHolder;
import unnamed.ConnectionCallback;
import unnamed.Logger;
import unnamed.UserSettings;

public class DeleteIntentServiceReceiver extends BroadcastReceiver implements ConnectionCallback {

    private static final Logger logger = Logger.getLogger(DeleteIntentServiceReceiver.class);
    private WishlistHost sessionHolder;

    private void clearCache(){
        // The settings are written back after the tag list is emptied, so the session holds the
        // cleared list that the messaging service later counts for badges.
        UserSettings k = sessionHolder.getSession().getUserSettings();
        k.getTags().clear();
        sessionHolder.getSession().setUserSettings(k);
    }

    @Override
    public void onApplicationContextInitSuccess() {
        clearCache();
    }

    @Override
    public void onApplicationContextInitFailure() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        logger.info("onReceive() invoked");
        EtisalatApp app = ((EtisalatApp) AppContextHolder.getEtisalatApp());
        sessionHolder = app.getEtisalatContext();
        app.addListener(this);

        if (sessionHolder != null && sessionHolder.getSession() != null) clearCache();
    }
}
