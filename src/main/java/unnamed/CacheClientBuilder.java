/*
 * Extends the base client setup with an OkHttp disk cache and two interceptors. customizeBuilder
 * first applies the parent's settings. It then adds a cache under the app's cache directory, sized
 * from the config, and an application interceptor that lets each request accept stale cached
 * responses up to the configured timeout. Last, it adds a network interceptor that rewrites each
 * network response's Cache-Control so the response can be stored. Any exception along the way is
 * logged, and the client is built without the steps that had not yet run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CacheClientBuilder extends BaseClientBuilder {

    private static final Logger2 logger = Logger2.forClass(CacheClientBuilder.class);
    /**
     * Static, so all builders share it: each constructor overwrites it with its own config's cache
     * size, and customizeBuilder uses whatever value the latest construction set.
     */
    private static int cacheSize = 0;

    /**
     * Only logged by the offline interceptor; it does not change which cache directive is applied.
     */
    private final boolean cacheEnabled;

    public CacheClientBuilder(Context context, boolean isNetworkAvailable, AppConfig config) {
        super(context, config);
        this.cacheEnabled = isNetworkAvailable;
        cacheSize = config.getCacheSize();
    }

    // Marks every network response as cacheable for two minutes
    private Interceptor createNetworkInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Replacing the server's header means each network response is stored and treated
                // as fresh for 120 seconds, whatever Cache-Control the server sent.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(2, TimeUnit.MINUTES)
                        .build();
                return response.newBuilder()
                        .header("Cache-Control", cacheControl.toString())
                        .build();
            }
        };
    }

    // Lets every request accept stale cached responses up to the configured age
    private Interceptor createOfflineInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Only logged; the stale-allowing directive below is applied whether or not a
                // network is connected.
                boolean isInternetAvailable = isNetworkAvailable();
                logger.debug("Getting cached data: " + cacheEnabled);
                logger.debug("Is network available: " + isInternetAvailable);

                // The timeout is narrowed to int seconds. With a value of 300, a cached response
                // up to 300 seconds past its two-minute freshness is returned instead of going to
                // the network.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale((int) clientConfig.getCacheTimeout(), TimeUnit.SECONDS)
                        .build();

                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();

                return chain.proceed(request);
            }
        };

    }

    @Override
    protected void customizeBuilder(OkHttpClient.Builder builder) {
        super.customizeBuilder(builder);
        try {
            builder.cache(new Cache(new File(context.getCacheDir(), clientConfig.getCacheDirectory()), cacheSize));
            // addInterceptor runs before the cache is consulted, so its directive shapes the cache
            // lookup. addNetworkInterceptor runs only when a request actually reaches the network,
            // so it changes what gets written to the cache.
            builder.addInterceptor(createOfflineInterceptor());
            builder.addNetworkInterceptor(createNetworkInterceptor());
        } catch (Exception e) {
            logger.warn("Exception occurred in getCache()");
            logger.error(e.fillInStackTrace());
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network or the active one is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
