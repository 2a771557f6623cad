// Stand-in for the Android Support Library's LocalBroadcastManager (android.support.v4.content), written for this project.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager zzInstance;
    private final Context zzContext;
    private final Handler zzMain = new Handler(Looper.getMainLooper());
    private final List<Object[]> zzReceivers = new ArrayList<>(); // {BroadcastReceiver, IntentFilter}

    private LocalBroadcastManager(Context context) {
        zzContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (zzInstance == null || zzInstance.zzContext != app) {
            zzInstance = new LocalBroadcastManager(app);
        }
        return zzInstance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (zzReceivers) {
            zzReceivers.add(new Object[]{receiver, filter});
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (zzReceivers) {
            for (int i = zzReceivers.size() - 1; i >= 0; i--) {
                if (zzReceivers.get(i)[0] == receiver) {
                    zzReceivers.remove(i);
                }
            }
        }
    }

    /** Delivers the intent on the main thread to every receiver whose filter matches it. */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> hits = new ArrayList<>();
        synchronized (zzReceivers) {
            for (Object[] r : zzReceivers) {
                if (((IntentFilter) r[1]).match(zzContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                    hits.add((BroadcastReceiver) r[0]);
                }
            }
        }
        if (hits.isEmpty()) {
            return false;
        }
        zzMain.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver r : hits) {
                    r.onReceive(zzContext, intent);
                }
            }
        });
        return true;
    }
}
