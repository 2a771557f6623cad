// Stand-in for Picasso's RequestCreator (com.squareup.picasso), written for this project.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one image request and runs it: cache hits show at once, and other loads decode on the
 * pool and post back to the view. Unlike Picasso, a resource ID is set straight on the view,
 * skipping fit, transformations and the cache.
 */
public class RequestCreator {
    private final Picasso zzPicasso;
    private final Uri zzUri;
    private final int zzResourceId;
    private int zzPlaceholder;
    private boolean zzFit;
    private final List<Transformation> zzTransformations = new ArrayList<>();

    RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        zzPicasso = picasso;
        zzUri = uri;
        zzResourceId = resourceId;
    }

    public RequestCreator placeholder(int placeholderResId) {
        if (placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        zzPlaceholder = placeholderResId;
        return this;
    }

    public RequestCreator fit() {
        zzFit = true;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        if (transformation == null || transformation.key() == null) {
            throw new IllegalArgumentException("Transformation and its key must not be null.");
        }
        zzTransformations.add(transformation);
        return this;
    }

    public void into(final ImageView target) {
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (zzResourceId != 0) {
            zzPicasso.zzTargets.remove(target);
            target.setImageResource(zzResourceId);
            return;
        }
        if (zzUri == null) {
            zzPicasso.zzTargets.remove(target);
            zzSetPlaceholder(target);
            return;
        }
        StringBuilder key = new StringBuilder(zzUri.toString());
        for (Transformation t : zzTransformations) {
            key.append('|').append(t.key());
        }
        // Unlike Picasso, which waits for layout when fit() meets a view with no size yet, this
        // reads the size now, so a zero width or height loads the image unscaled.
        final int width = zzFit ? target.getWidth() : 0, height = zzFit ? target.getHeight() : 0;
        final String cacheKey = key.append('|').append(width).append('x').append(height).toString();
        Bitmap cached = zzPicasso.zzCache.get(cacheKey);
        if (cached != null) {
            zzPicasso.zzTargets.remove(target);
            target.setImageBitmap(cached);
            return;
        }
        zzSetPlaceholder(target);
        zzPicasso.zzTargets.put(target, this);
        final Context context = target.getContext().getApplicationContext();
        zzPicasso.zzExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = zzDecode(context);
                    if (width > 0 && height > 0) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    }
                    for (Transformation t : zzTransformations) {
                        bitmap = t.transform(bitmap);
                    }
                } catch (Throwable e) {
                    zzPicasso.zzLog("Failed to load " + zzUri + ": " + e);
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                zzPicasso.zzMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (zzPicasso.zzTargets.get(target) != RequestCreator.this) {
                            return;
                        }
                        zzPicasso.zzTargets.remove(target);
                        if (result != null) {
                            zzPicasso.zzCache.put(cacheKey, result);
                            target.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    private void zzSetPlaceholder(ImageView target) {
        if (zzPlaceholder != 0) {
            target.setImageResource(zzPlaceholder);
        } else {
            target.setImageDrawable(null);
        }
    }

    private Bitmap zzDecode(Context context) throws IOException {
        String scheme = zzUri.getScheme();
        InputStream in;
        HttpURLConnection connection = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(zzUri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            in = connection.getInputStream();
        } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            in = context.getContentResolver().openInputStream(zzUri);
        } else {
            in = new FileInputStream(zzUri.getPath());
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode " + zzUri);
            }
            return bitmap;
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
