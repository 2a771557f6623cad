/*
 * The constructor hands AppConfig and modelClass to retrofitConstructor, and getEndpoint reads the
 * server URL from the same AppConfig. The three tasks shown to call getEndpoint() use it as their
 * base URL.
 */
package unnamed;

import android.content.Context;

import retrofit2.Response;

/**
 * Cancelable CRBT task: builds its Retrofit provider from the app configuration and parses every answer,
 * error answers included, as the TokenResponse envelope
 *
 * @param <T> type of request
 */
public abstract class BaseApiTask<T extends ViewData> extends CancelableApiTask<T, TokenResponse> {

    private static final Logger2 logger = Logger2.forClass(BaseApiTask.class);
    protected CRBTAPIConstructor retrofitConstructor;
    private final AppConfig appConfig;

    public BaseApiTask(Context context, AppConfig appConfig, Class modelClass) {
        super(context, null, null);
        logger.debug("BaseApiTask() invoked");
        this.appConfig = appConfig;
        retrofitConstructor.setClientConfig(appConfig);
        retrofitConstructor.setServiceClass(modelClass);
    }

    public String getEndpoint() {
        return appConfig.getServerUrl();
    }

    public String getEndpointUrl() {
        return getEndpoint();
    }

    /**
     * Keeps the new CRBTAPIConstructor in the field, so the constructor's setClientConfig and
     * setServiceClass calls and subclasses all reach the provider created last.
     */
    @Override
    protected RetrofitApiConstructor createRetrofitProvider() {
        retrofitConstructor = new CRBTAPIConstructor(context);
        return retrofitConstructor;
    }

    /**
     * The passed class is ignored and the body is always parsed as TokenResponse. When that parse
     * yields null, a TokenResponse with status PARSING_FAILED is returned instead, so callers
     * never receive null for an error answer.
     */
    @Override
    protected TokenResponse parseErrorBody(Response<TokenResponse> response, Class<TokenResponse> responseClass) {
        TokenResponse body = super.parseErrorBody(response, TokenResponse.class);
        if (body == null) {
            body = new TokenResponse();
            body.setStatus(ResponseStatus.PARSING_FAILED);
        }
        return body;
    }
}
