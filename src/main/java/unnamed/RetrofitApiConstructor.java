/*
 * Builds Retrofit API interfaces, with the HTTP client and converter factory supplied by a
 * subclass.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract  class RetrofitApiConstructor {
    
    private static final Logger LOG = Logger.getLogger(RetrofitApiConstructor.class);
    
    public RetrofitApiConstructor() {
        LOG.debug("RetrofitAPIConstructor() invoked");
    }
    
    public <C> C createApi(String endPoint, Class<C> clazz) {
        LOG.info("getAPI() invoked");
        // A new Retrofit instance is built on each call; Retrofit requires the endpoint to end in
        // a slash, or baseUrl throws IllegalArgumentException.
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(endPoint)
                .addConverterFactory(this.getConverterProvider().createConverterFactory())
                .client(this.getHttpClient()).build();
        C api = retrofit.create(clazz);
        LOG.debug("API build successful: true");
        return api;
    }
    
    public abstract OkHttpClient getHttpClient();
    
    public abstract ConverterFactoryProvider getConverterProvider();
}
