package com.talmedex.rbt.util.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmedex.rbt.EtisalatApp;

import unnamed.AppComponent;
import unnamed.AppContextHolder;
import unnamed.ConnectionCallback;
import unnamed.Logger;
import unnamed.UserProfile;

public class DeleteIntentServiceReceiver extends BroadcastReceiver implements ConnectionCallback {

    private static final Logger logger = Logger.getLogger(DeleteIntentServiceReceiver.class);
    private AppComponent sessionHolder;

    private void clearCache(){
        UserProfile k = sessionHolder.getSession().getPlayer().getProfile();
        k.getTags().clear();
        sessionHolder.getSession().getPlayer().setProfile(k);
    }

    @Override
    public void onSuccess() {
        clearCache();
    }

    @Override
    public void onFailure() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        logger.info("onReceive() invoked");
        EtisalatApp app = ((EtisalatApp) AppContextHolder.getEtisalatApp());
        sessionHolder = app.getEtisalatContext();
        app.addListener(this);

        if (sessionHolder != null && sessionHolder.getSession() != null) clearCache();
    }
}
