/*
 * Follows the same request flow as CRBTAPITask, but each task builds its Retrofit setup through a
 * CachingAPIConstructor, so responses can come from an OkHttp disk cache. The useCache flag given
 * at construction is passed on to that constructor. Results are still posted to the listener on
 * the main thread. Responses with 401 or 430 are reported to the shared CRBTAPIProcessor first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Response;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public abstract class CRBTCachedAPITask<T extends CRBTReqDto> extends BaseApiTask<T>
        implements ApiCallback<TokenResponse>, CrbtRequestHandler<T> {

    private static final Logger logger = Logger.getLogger(CRBTCachedAPITask.class);
    protected ResponseHandler listener;
    /**
     * Fixed for the life of the task; it reaches CacheClientBuilder as that builder's cacheEnabled
     * value.
     */
    private final boolean useCache;
    private ClientConfig apiConfig;

    public CRBTCachedAPITask(Context context, ClientConfig clientConfig, Class modelClass, boolean useCache) {
        super(context, clientConfig.getAppConfig(), modelClass);
        logger.info("CRBTCachedAPITask() invoked");
        this.useCache = useCache;
        apiConfig = clientConfig;
        callback = this;
    }

    @SuppressWarnings("unchecked")
    protected void startRequest(ResourceModel requestDto) {
        // Unchecked cast; a DTO of the wrong type fails only later, when a subclass reads it as T.
        request = (T) requestDto;
        CRBTAPIProcessor processor = CRBTAPIProcessor.getInstance(context);
        processor.submitProcess(CRBTAPIProcessor.nextProcessId(), this);
    }

    @Override
    public void execute(ResourceModel requestDto, ResponseHandler resultHandler) {
        listener = resultHandler;
        startRequest(requestDto);
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        logger.info("onFailureResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        // Unlike CRBTAPITask, only the 505 count is set here; no title is added.
        resource.setCount(505);
        new Handler(Looper.getMainLooper()).post(() -> listener.handleResponse(resource));
    }

    @Override
    public void onSuccess(Call<TokenResponse> call, Response<TokenResponse> response, TokenResponse data) {
        logger.info("onSuccessResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        resource.setCount(data.getStatusCode());
        resource.setTitle(data.getStatusMessage());
        resource.setCount(response.code());
        // Must hold an ApiResponse, or the cast throws before the result is posted.
        ApiResponse apiResponse = (ApiResponse) data.getData();
        if (response.code() == 401 || response.code() == 430) {
            CRBTAPIProcessor.getInstance(context).onKnownFailure(response.code(), data);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.handleResponseWithData(resource, apiResponse));
    }

    @Override
    public RetrofitApiConstructor createRetrofitProvider() {
        logger.info("getRetrofitAPIConstructor() invoked ");
        // Each call builds a new constructor, stores it in the inherited retrofitConstructor field
        // and also returns it.
        retrofitConstructor = new CachingAPIConstructor(context, useCache);
        return retrofitConstructor;
    }

    public ClientConfig getApiConfig() {
        return apiConfig;
    }
}
