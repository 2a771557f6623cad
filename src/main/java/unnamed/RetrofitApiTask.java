/*
 * Runs one synchronous Retrofit call on the calling thread and routes the outcome. Known failure
 * codes go to the failure handler. Any other response or exception goes to the callback, unless
 * the processor reports shutdown. The processor, failure handler and callback are injected through
 * setters after construction, and run dereferences both the failure handler and the processor, so
 * these must be set before run.
 */
package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * A generic implementation of Runnable for task execution
 * Responsible for creating and executing api call
 * Responsible for parsing http error response
 * Responsible for executing callback with response/failure data
 *
 * @param <T> type of RetrofitRequest
 * @param <R> type of RetrofitResponse
 */
public abstract class RetrofitApiTask<T extends ViewData, R extends ViewData> implements ApiRequest<T, R> {

    private static final Logger logger = Logger.getLogger(RetrofitApiTask.class);
    private RetrofitApiConstructor retrofitProvider = null;
    private ProcessorStatus processor = null;
    protected Context context = null;
    protected T request = null;
    protected ApiResultHandler tokenRegenerator = null;
    protected FailureHandler knownFailureHandler = null;
    protected ApiCallback callback;

    public RetrofitApiTask(Context context, T request, ApiCallback callback) {
        logger.debug("APIRetrofitTask() invoked");
        this.context = context;
        this.request = request;
        this.callback = callback;
        // createRetrofitProvider is called from this constructor, before subclass field
        // initialisers have run, so an implementation must not depend on its own fields.
        this.retrofitProvider = createRetrofitProvider();
    }

    protected R parseErrorBody(Response<R> response, Class<R> rClass) {
        logger.debug("parserRetrofitResponse() invoked");
        try {
            // A fresh converter is built from the provider's converter factory for the requested
            // class. Any failure while building or converting yields null instead of an exception.
            Converter<ResponseBody, R> converter = (Converter<ResponseBody, R>)
                    this.retrofitProvider.getConverterProvider().createConverterFactory().
                            responseBodyConverter(rClass, new Annotation[0], null);

            return converter.convert(response.errorBody());
        } catch (Exception e) {
            logger.error("Exception occurred in parserErrorResponse()");
            logger.logException(e.fillInStackTrace());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ApiCallback getCallback() {
        return callback;
    }

    @Override
    public void setProcessor(ProcessorStatus processor) {
        this.processor = processor;
    }

    @Override
    public void setApiHandler(ApiResultHandler tokenRegenerator) {
        this.tokenRegenerator = tokenRegenerator;
    }

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setFactory(FailureHandler failureHandler) {
        this.knownFailureHandler = failureHandler;
    }

    protected void onCallFailure(Call<R> call, Exception exception) {
        if (!this.getProcessor().isShutdown()) {
            // fillInStackTrace replaces the recorded trace with the current one and returns the
            // same exception.
            this.callback.onFailure(call, exception.fillInStackTrace());
        } else {
            logger.warn("API Processor already shutdown");
        }
    }

    protected void onCallResponse(Call<R> call, Response<R> response) {
        if (!this.getProcessor().isShutdown()) {
            if (response.isSuccessful()) {
                this.callback.onSuccess(call, response, response.body());
            } else {
                // Non-2xx responses still reach onSuccess, with the error body parsed as ViewData,
                // or null if parsing failed, so callbacks must check the response code.
                this.callback.onSuccess(call, response, parseErrorBody(response, (Class<R>) ViewData.class));
            }
        } else {
            logger.warn("API Processor already shutdown");
        }
    }

    protected boolean handleKnownFailure(Response<R> response) {
        // Only the status code is checked. A matching response goes to the handler and is not
        // passed to the callback here.
        if (this.knownFailureHandler.getKnownFailureCodes().contains(response.code())) {
            this.knownFailureHandler.handleFailure(this, response.code());
            return true;
        }

        return false;
    }

    protected abstract RetrofitApiConstructor createRetrofitProvider();

    public ProcessorStatus getProcessor() {
        return processor;
    }

    @Override
    public void run() {
        logger.debug("run() invoked");
        Call<R> call = createCall(this.request, this.retrofitProvider);
        try {
            // execute blocks the calling thread until a response arrives or an I/O error is
            // thrown.
            Response<R> response = call.execute();
            logger.info("Response status code: " + response.code() + ", message: " + response.message());

            if (!handleKnownFailure(response)) {
                onCallResponse(call, response);
            }
        } catch (Exception e) {
            logger.error("Exception() occurred in run()");
            logger.logException(e.fillInStackTrace());
            e.printStackTrace();
            // Any exception reaches this point, including one thrown by the failure handler or by
            // the callback's onSuccess, so that callback can also receive onFailure for the same
            // call.
            onCallFailure(call, e);
        }
    }

}
