/*
 * Logs each Firebase registration token refresh, reading the new token from FirebaseInstanceId;
 * the token is only written to the log.
 */
package com.talmedex.rbt.util.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.Logger;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final Logger logger = Logger.getLogger(MyFirebaseInstanceIDService.class);

    @Override
    public void onTokenRefresh() {
        logger.info("onTokenRefresh() invoked");

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        logger.info("Refreshed token: " + refreshedToken);
    }

}
