// Stand-in for Fabric's Answers CustomEvent (com.crashlytics.android.answers), written for this project.
package com.crashlytics.android.answers;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {
    private final String zzName;
    private final Map<String, String> zzAttributes = new HashMap<>();

    public CustomEvent(String eventName) {
        zzName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        zzAttributes.put(key, value);
        return this;
    }
}
