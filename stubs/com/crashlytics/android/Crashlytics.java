// Stand-in for Fabric's Crashlytics kit (com.crashlytics.android), written for this project. It records and sends nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {
    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static class Builder {
        private CrashlyticsCore zzCore;

        public Builder core(CrashlyticsCore core) {
            zzCore = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(zzCore != null ? zzCore : new CrashlyticsCore.Builder().build());
        }
    }
}
