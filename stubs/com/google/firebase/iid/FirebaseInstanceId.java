// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid), written for this project.
// Hands out a token made on this device, the same for the whole process; nothing leaves the machine.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId zzInstance;
    private final String zzToken = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (zzInstance == null) {
            zzInstance = new FirebaseInstanceId();
        }
        return zzInstance;
    }

    public String getToken() {
        // Never null, unlike Firebase's getToken.
        return zzToken;
    }
}
