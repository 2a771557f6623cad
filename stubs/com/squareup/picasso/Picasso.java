// Stand-in for Square's Picasso image loader (com.squareup.picasso), written for this project.
// Loads on background threads, keeps a small memory cache and delivers on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A shared singleton that holds the thread pool, main-thread handler, view-to-request map and
 * bitmap cache used by each request. Unlike Picasso's cache, which is sized in bytes, this one
 * keeps 64 bitmaps whatever their size.
 */
public class Picasso {
    private static Picasso zzSingleton;

    final ExecutorService zzExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "Picasso-Stub");
            t.setDaemon(true);
            return t;
        }
    });
    final Handler zzMain = new Handler(Looper.getMainLooper());
    final Map<ImageView, RequestCreator> zzTargets = new WeakHashMap<>(); // main thread only: the latest request per view
    final LruCache<String, Bitmap> zzCache = new LruCache<>(64);
    private boolean zzLogging;

    public static synchronized Picasso get() {
        if (zzSingleton == null) {
            zzSingleton = new Picasso();
        }
        return zzSingleton;
    }

    public void setLoggingEnabled(boolean enabled) {
        zzLogging = enabled;
    }

    public RequestCreator load(String path) {
        if (path != null && path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, path == null ? null : Uri.parse(path), 0);
    }

    public RequestCreator load(int resourceId) {
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new RequestCreator(this, null, resourceId);
    }

    void zzLog(String message) {
        if (zzLogging) {
            Log.d("Picasso", message);
        }
    }
}
