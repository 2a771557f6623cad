/*
 * Base for tasks that send one request through the shared CRBTAPIProcessor and deliver the outcome
 * to a ResponseHandler on the Android main thread. execute stores the handler, then startRequest
 * sets the typed request and submits this task under a new process id. The task registers itself
 * as its own callback, so the call results arrive at onSuccess or onFailure. Both methods post the
 * result through a main-looper Handler, so the listener's UI code runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Response;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public abstract class CRBTAPITask<T extends CRBTReqDto> extends BaseApiTask<T> implements ApiCallback<TokenResponse>, CrbtRequestHandler<T> {

    private static final Logger logger = Logger.getLogger(CRBTAPITask.class);
    protected ResponseHandler listener;
    private ClientConfig apiConfig;

    public CRBTAPITask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig.getAppConfig(), modelClass);
        logger.info("CRBTAPITask() invoked");
        apiConfig = clientConfig;
        callback = this;
    }

    @SuppressWarnings("unchecked")
    protected void startRequest(ResourceModel requestDto) {
        // Unchecked cast: a DTO of the wrong type is stored here without error and only fails with
        // a ClassCastException when a subclass reads it as T.
        request = (T) requestDto;
        CRBTAPIProcessor processor = CRBTAPIProcessor.getInstance(context);
        processor.submitProcess(CRBTAPIProcessor.nextProcessId(), this);
    }

    @Override
    public void execute(ResourceModel requestDto, ResponseHandler resultHandler) {
        logger.info("processRequest() invoked");
        // The listener must be set before submission, because both callbacks read it.
        listener = resultHandler;
        startRequest(requestDto);
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        logger.info("onFailureResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        // A transport failure is reported with a fixed count of 505 and a fixed title, and no
        // data.
        resource.setCount(505);
        resource.setTitle("Failed to connect server");
        new Handler(Looper.getMainLooper()).post(() -> listener.handleResponse(resource));
    }

    @Override
    public void onSuccess(Call<TokenResponse> call, Response<TokenResponse> response, TokenResponse data) {
        logger.info("onSuccessResponse() invoked");
        LabeledValueImpl resource = new LabeledValueImpl<>();
        resource.setCount(data.getStatusCode());
        resource.setTitle(data.getStatusMessage());
        resource.setCount(response.code());
        resource.setDescription(data.getDescription());
        // Unchecked cast: getData must hold an ApiResponse, or a ClassCastException is thrown
        // before anything is posted.
        ApiResponse apiResponse = (ApiResponse) data.getData();
        // On HTTP 401 or 430 the shared processor is told synchronously, so its known-failure
        // listener runs before this task's listener is posted; the data is still delivered
        // afterward.
        if (response.code() == 401 || response.code() == 430) {
            CRBTAPIProcessor.getInstance(context).onKnownFailure(response.code(), data);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.handleResponseWithData(resource, apiResponse));
    }

    public ClientConfig getApiConfig() {
        return apiConfig;
    }

}
