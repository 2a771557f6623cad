package unnamed;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public abstract class CRBTCachedAPITask<T extends CRBTReqDto> extends BaseApiTask<T>
        implements ApiCallback<TokenResponse>, CrbtRequestHandler<T> {

    private static final Logger logger = Logger.getLogger(CRBTCachedAPITask.class);
    protected ResponseHandler listener;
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
        request = (T) requestDto;
        CRBTAPIProcessor processor = CRBTAPIProcessor.getInstance(context);
        processor.setListener(this);
    }

    @Override
    public void execute(ResourceModel requestDto, ResponseHandler resultHandler) {
        listener = resultHandler;
        startRequest(requestDto);
    }

    @Override
    public void onFailure3(Call<TokenResponse> call, Throwable t) {
        logger.info("onFailureResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        resource.setCount(505);
        listener.handleResponse(resource);
    }

    @Override
    public void onSuccess3(Call<TokenResponse> call, Response<TokenResponse> response, TokenResponse data) {
        logger.info("onSuccessResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        resource.setCount(data.getStatusCode());
        resource.setSubtitle(data.getStatusMessage());
        resource.setCount(response.code());
        ApiResponse apiResponse = (ApiResponse) data.getData();
        listener.handleResponseWithData(resource, apiResponse);
    }

    @Override
    public RetrofitApiConstructor createRetrofitProvider() {
        logger.info("getRetrofitAPIConstructor() invoked ");
        retrofitConstructor = new CachingAPIConstructor(context, useCache);
        return retrofitConstructor;
    }

    public ClientConfig getApiConfig() {
        return apiConfig;
    }
}
