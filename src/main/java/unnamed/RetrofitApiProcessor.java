/*
 * Runs API requests on a fixed thread pool after giving each one this processor's shared result
 * handler, its failure handler, and the processor itself as status source.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RetrofitApiProcessor implements ProcessorStatus {
    
    private static final Logger LOG = Logger.getLogger(RetrofitApiProcessor.class);
    
    protected ExecutorService executor;
    protected ApiResultHandler apiHandler;
    protected FailureHandler apiFactory;
    
    public RetrofitApiProcessor(Context context, int poolSize) {
        LOG.debug("RetrofitAPIProcessor() invoked");
        // poolSize must be positive, or Executors throws IllegalArgumentException.
        executor = Executors.newFixedThreadPool(poolSize);
        // createHandler runs inside the constructor, before subclass fields are set, and must come
        // before createFactory, which passes apiHandler on.
        apiHandler = this.createHandler(context);
        apiFactory = createFactory();
    }
    
    protected abstract ApiResultHandler createHandler(Context context);
    
    protected FailureHandler createFactory() {
        return new KnownFailureHandler(apiHandler, this);
    }
    
    public void processApi(ApiRequest apiRequest) {
        LOG.debug("processAPI() invoked");
        prepareApi(apiRequest);
        // The request runs as a Runnable on a pool thread, not on the caller's thread.
        executor.execute(apiRequest);
    }
    
    protected void prepareApi(ApiRequest apiRequest) {
        apiRequest.setFactory(apiFactory);
        apiRequest.setApiHandler(apiHandler);
        apiRequest.setProcessor(this);
    }
    
    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }
}
