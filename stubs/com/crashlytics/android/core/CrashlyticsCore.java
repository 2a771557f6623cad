// Stand-in for Fabric's CrashlyticsCore (com.crashlytics.android.core), written for this project. It records and sends nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {
    private final boolean zzDisabled;

    CrashlyticsCore(boolean disabled) {
        zzDisabled = disabled;
    }

    public static class Builder {
        private boolean zzDisabled;

        public Builder disabled(boolean isDisabled) {
            zzDisabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(zzDisabled);
        }
    }
}
