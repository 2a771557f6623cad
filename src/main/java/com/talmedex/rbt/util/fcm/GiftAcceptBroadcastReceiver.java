/*
 * Receives the broadcast fired by the accept action on a gift notification. On receipt it gets the
 * application's context holder through the Context passed in and registers itself as an
 * application context listener. It calls onSessionIdle right away when a session already exists;
 * otherwise onApplicationContextInitSuccess calls it once the context finishes initialising. The
 * failure callback takes no action.
 */
package com.talmedex.rbt.util.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmedex.rbt.EtisalatApp;

import unnamed.WishlistHost;
import unnamed.Logger2;
import unnamed.ConnectionCallback;
import unnamed.ConnectionManager;

public class GiftAcceptBroadcastReceiver extends BroadcastReceiver implements ConnectionCallback {

    private static final Logger2 logger = Logger2.forClass(GiftAcceptBroadcastReceiver.class);
    private WishlistHost sessionHolder;

    private ConnectionManager getSession(final Context context) {
        EtisalatApp app = getApp(context);
        return app.getEtisalatContext();
    }

    private EtisalatApp getApp(Context context) {
        return ((EtisalatApp) context.getApplicationContext());
    }

    private void onSessionIdle(){

    }

    @Override
    public void onApplicationContextInitSuccess() {
        onSessionIdle();
    }

    @Override
    public void onApplicationContextInitFailure() {}

    @Override
    public void onReceive(final Context context, Intent intent) {
        logger.debug("onReceive() invoked");

        sessionHolder = getSession(context);
        getApp(context).addListener(this);

        if(sessionHolder != null && sessionHolder.getSession() != null) onSessionIdle();
    }

}
