package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * A generic HTTP client stack implementation using OKhttp library
 * Responsible for loading SSL certificate from the stream given by getCertificateStream and creating OK https client
 * Must implement getCertificateStream method
 * Provides client configuration option in customizeBuilder method
 */
public abstract class BaseHttpClient {

    private static final Logger logger = Logger.getLogger(BaseHttpClient.class);
    private OkHttpClient client = null;

    protected BaseHttpClient() {
        logger.debug("RetrofitHttpClient() invoked");
    }

    /**
     * Returns the request body as a UTF-8 string, used when logging requests
     */
    public String requestBodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            // Writing into an in-memory buffer gives the body bytes without sending anything.
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            // On read failure the log gets this marker text instead of the body; no exception
            // reaches the caller.
            return "did not work";
        }
    }

    /**
     * Return null to build a plain client with the platform's default trust; otherwise the stream
     * must hold one X.509 certificate.
     */
    public abstract InputStream getCertificateStream();

    /**
     * Loads an X.509 certificate from the given stream
     *
     * @return certificate for creating custom SSL socket factory
     */
    protected Certificate loadCertificate(InputStream certificateStream) {
        logger.debug("getCertificate() invoked");
        InputStream caInput = null;
        Certificate ca = null;
        try {
            // Any failure here leaves ca null, which init treats as "no https client".
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            caInput = new BufferedInputStream(certificateStream);
            ca = cf.generateCertificate(caInput);
            logger.debug("Certificate loaded: true");
        } catch (Exception e) {
            logger.error("Exception occurred in getCertificate()");
            logger.logException(e.getCause());
            e.printStackTrace();
        } finally {
            try {
                // Closing the buffered wrapper also closes the stream that was passed in.
                caInput.close();
            } catch (IOException e) {
                logger.error("IOException occurred in getCertificate()");
                logger.logException(e.getCause());
                e.printStackTrace();
            }
        }

        if (ca == null) {
            logger.error("Certificate loaded: false");
        }

        return ca;
    }

    /**
     * Creates a socket factory that trusts only the given certificate
     * @param certificate the CA certificate to trust
     * @return socket factory for initiating secured socket
     */
    protected SSLSocketFactory createSslSocketFactory(Certificate certificate) {
        logger.debug("getSslSocketFactory() invoked");
        try {
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and password initializes an empty key store, which
            // setCertificateEntry needs first.
            keyStore.load(null, null);
            // Add the CA to an empty key store
            keyStore.setCertificateEntry("ca", certificate);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // These trust managers accept only chains ending at this one certificate; the
            // platform's default CAs are not included.
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            final SSLContext ctx = SSLContext.getInstance("SSL");
            // Null key managers means no client certificate is offered; a null SecureRandom uses
            // the default source.
            ctx.init(null, tmf.getTrustManagers(), null);

            final SSLSocketFactory factory = ctx.getSocketFactory();
            return factory;
        } catch (Exception e) {
            logger.error("Exception occurred in getCertificateStream()");
            logger.logException(e.getCause());
            e.printStackTrace();
        }

        // Null tells init to leave the client unbuilt.
        return null;
    }

    /**
     * Gives additional control over builder configuration
     * @param builder the builder before the client is built
     */
    protected void customizeBuilder(OkHttpClient.Builder builder) {
        // Runs after the logging interceptor is added and before build, so subclasses can add
        // timeouts or more interceptors.
        logger.debug("No custom builder configurations");
    }

    /**
     * Returns the client built by init(), or null if it was not built
     */
    public OkHttpClient getClient() {
        return this.client;
    }

    /**
     * Creates OkHTTP client stack with the certificate from getCertificateStream
     * If no certificate stream is available OK client is created with default configurations
     */
    public void init() {
        logger.info("init() invoked");
        InputStream certificateStream = getCertificateStream();
        // No certificate stream: a plain client that uses the platform trust store.
        if (certificateStream == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addNetworkInterceptor(new LoggingInterceptor());
            customizeBuilder(builder);
            this.client = builder.build();
            logger.info("OK http client initialized: true");
            return;
        }

        final Certificate certificate = loadCertificate(certificateStream);

        if (certificate != null) {
            final SSLSocketFactory factory = createSslSocketFactory(certificate);

            if (factory != null) {
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Only chains ending at the loaded certificate are trusted for https connections.
                builder.sslSocketFactory(factory);
                builder.addNetworkInterceptor(new LoggingInterceptor());
                customizeBuilder(builder);
                this.client = builder.build();
                logger.info("OK https client initialized: true");
                return;
            }
        }

        // Reached when the certificate or the factory could not be created; the client stays null
        // and getClient returns null.
        logger.error("OK https client initialized: false");
    }

    /**
     * Added as a network interceptor, so it runs once per request actually sent on a connection.
     */
    class LoggingInterceptor implements Interceptor {

        public LoggingInterceptor() {
            logger.debug("NetworkInterceptor() invoked");
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            logger.debug("intercept() invoked");
            final Request request = chain.request();
            final long startTime = System.nanoTime();

            String requestLog = String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers());
            // Only POST bodies are logged; other methods may carry no body.
            if (request.method().compareToIgnoreCase("post") == 0) {
                requestLog = "\n" + requestLog + "\n" + requestBodyToString(request);
            }
            logger.debug("Request:  \n " + requestLog);


            final Response response = chain.proceed(request);
            final long endTime = System.nanoTime();
            // Elapsed time in milliseconds, e.g. 12,500,000 ns / 1e6 = 12.5ms.
            final String responseLog = String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (endTime - startTime) / 1e6d, response.headers());

            // string() reads and closes the body, so it can be read only once.
            final String bodyString = response.body().string();

            logger.debug("Response:  \n " + responseLog + " \n " + bodyString);

            // The consumed body is replaced with one built from the same string so later readers
            // still get the content.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), bodyString))
                    .build();
        }
    }
}
