/*
 * Binds every processor to one shared client configuration and service class, both set once
 * through configure, and sends known failures to one optional listener. Subclasses inherit
 * createHandler, which builds a RegenerateTokenTask from those static values. They also inherit
 * createFactory, which wraps the handler in a KnownFailureHandler that reports back to this
 * processor.
 */
package unnamed;

import android.content.Context;

public abstract class APIProcessor extends CancelableApiProcessor implements KnownFailureListener {

    private static final Logger2 logger = Logger2.forClass(APIProcessor.class);
    /**
     * Static, so configure must run before a processor creates its handler; a later configure call
     * affects only handlers created after it.
     */
    private static ClientConfig apiConfig;
    private static Class serviceClass;
    private KnownFailureListener listener;

    protected APIProcessor(Context context, int capacity) {
        super(context, capacity);
        logger.debug("APIProcessor() invoked");
    }

    /**
     * Both values are shared by every APIProcessor subclass, not held per instance.
     */
    public static void configure(ClientConfig clientConfig, Class serviceClass) {
        APIProcessor.apiConfig = clientConfig;
        APIProcessor.serviceClass = serviceClass;
    }

    @Override
    protected ApiResultHandler createHandler(Context context) {
        return new RegenerateTokenTask(context, apiConfig, serviceClass);
    }

    @Override
    protected FailureHandler createFactory() {
        // Passes this processor as the callback, so the failures KnownFailureHandler reports
        // arrive at onKnownFailure below.
        return new KnownFailureHandler(apiHandler, this);
    }

    @Override
    public void onKnownFailure(int statusCode, TokenResponse response) {
        logger.debug("onKnownFailure() invoked, status code: " + statusCode);
        // Reads the field once into a local, so the null check and the call see the same listener;
        // with no listener set, the failure is only logged.
        KnownFailureListener listener = this.listener;
        if (listener != null) {
            listener.onKnownFailure(statusCode, response);
        }
    }

    public void setListener(KnownFailureListener listener) {
        this.listener = listener;
    }

}
