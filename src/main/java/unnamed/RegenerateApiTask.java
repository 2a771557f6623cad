/*
 * Runs a token request like any Retrofit task and keeps the access and refresh tokens that
 * onResult stores. Every accessor is synchronized on the task, and so is run. Because of that, a
 * token getter called while the request is running waits until the request, including its
 * callback, has finished.
 */
package unnamed;

import android.content.Context;

/**
 * Child task responsible for token regeneration upon known failure response
 *
 * @param <T> type of RetrofitRequest
 */
public abstract class RegenerateApiTask<T extends ViewData> extends RetrofitApiTask<T, TokenResponse> implements ApiResultHandler<T, TokenResponse> {

    private static final Logger logger = Logger.getLogger(RegenerateApiTask.class);
    private String accessToken = null;
    private String refreshToken = null;

    public RegenerateApiTask(Context context, T request, ApiCallback<TokenResponse> provider) {
        super(context, request, provider);
        logger.debug("RegenerateAPI() invoked");
    }

    @Override
    public synchronized void onResult(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public synchronized String getAccessToken() {
        return accessToken;
    }

    @Override
    public synchronized String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public synchronized void run() {
        logger.debug("run() invoked");
        super.run();
    }

}
