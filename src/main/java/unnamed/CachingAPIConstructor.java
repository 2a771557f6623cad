/*
 * Replaces the parent's plain client with one built by CacheClientBuilder, passing it the useCache
 * flag and the config given through setClientConfig. setClientConfig must run before
 * getHttpClient, because the builder's constructor reads the cache size from that config.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public class CachingAPIConstructor extends CRBTAPIConstructor {
    private static final Logger2 logger = Logger2.forClass(CachingAPIConstructor.class);

    private final boolean useCache;

    public CachingAPIConstructor(Context context, boolean useCache) {
        super(context);
        this.useCache = useCache;
        logger.info("CRBTAPIConstructor() invoked");
    }

    @Override
    public OkHttpClient getHttpClient() {
        logger.info("getHttpClient() invoked");
        CacheClientBuilder provider = new CacheClientBuilder(context, useCache, clientConfig);
        provider.applyConfig();
        return provider.buildClient();
    }
}
