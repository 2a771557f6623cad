/*
 * Declares a runnable API request that is given its callback, result handler, failure handler and
 * processor, then builds a Retrofit Call from its input data.
 */
package unnamed;

import retrofit2.Call;

public interface ApiRequest<T extends ViewData, R extends ViewData> extends ApiTask {
    
    void setCallback(ApiCallback callback);
    
    void setApiHandler(ApiResultHandler apiHandler);
    
    void setFactory(FailureHandler apiFactory);
    
    void setProcessor(ProcessorStatus processor);
    
    ApiCallback getCallback();
    
    Call<R> createCall(T data, RetrofitApiConstructor apiProvider);
}
