// Stand-in for Fabric's Answers (com.crashlytics.android.answers), written for this project. It records and sends nothing.
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers zzInstance = new Answers();

    public static Answers getInstance() {
        return zzInstance;
    }

    public void logCustom(CustomEvent event) {
    }
}
