/*
 * Supplies the OkHttp client and the Gson converter for the Retrofit setup, both drawn from state
 * set after construction. setClientConfig must run before getHttpClient, because the client is
 * built from clientConfig. setServiceClass must run before the converter asks for its model class.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public class CRBTAPIConstructor extends RetrofitApiConstructor {

    private static final Logger2 logger = Logger2.forClass(CRBTAPIConstructor.class);
    protected final Context context;
    protected AppConfig clientConfig;
    private Class serviceClass;

    public CRBTAPIConstructor(Context context) {
        logger.info("CRBTAPIConstructor() invoked ");
        this.context = context;
    }

    @Override
    public OkHttpClient getHttpClient() {
        logger.info("getHttpClient() invoked");

        BaseClientBuilder builder = new BaseClientBuilder(context, clientConfig);
        builder.applyConfig();
        return builder.buildClient();
    }

    public void setClientConfig(AppConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    public void setServiceClass(Class serviceClass) {
        this.serviceClass = serviceClass;
    }

    @Override
    public ConverterFactoryProvider getConverterProvider() {
        return new ApiClassSupplier();
    }

    /**
     * An inner, non-static class, so getModelClass reads the outer instance's current serviceClass
     * on each call rather than a value captured at creation.
     */
    class ApiClassSupplier extends GsonConverterProvider {
        private ApiClassSupplier() {
        }

        @Override
        protected Class getModelClass() {
            return serviceClass;
        }
    }

}
