/*
 * Builds the OkHttp client for the server through the inherited init and getClient, and supplies
 * the certificate that client trusts by opening the asset whose name the settings give, or giving
 * none when the settings name none.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * HTTP client of the CRBT server: trusts the certificate asset that the settings name, if any
 */
public class BaseClientBuilder extends BaseHttpClient {

    private static final Logger2 logger = Logger2.forClass(BaseClientBuilder.class);
    protected final Context context;
    /**
     * Typed as AppConfig. With ClientConfig, getCertificate reads the "certificate" property.
     */
    protected final AppConfig clientConfig;

    public BaseClientBuilder(Context context, AppConfig clientConfig) {
        this.context = context;
        this.clientConfig = clientConfig;
    }

    /**
     * Runs the inherited init.
     */
    public void applyConfig() {
        init();
    }

    /**
     * Returns the inherited getClient result.
     */
    public OkHttpClient buildClient() {
        return getClient();
    }

    @Override
    public InputStream getCertificateStream() {
        String certificate = clientConfig.getCertificate();
        // Both a null and an empty name give no certificate stream.
        if (TextUtils.isEmpty(certificate)) {
            return null;
        }
        try {
            return context.getAssets().open(certificate);
        } catch (IOException e) {
            // A named asset that can't be opened is only logged, and the result is the same null
            // as when no certificate is named.
            logger.warn("Certificate asset not found: " + certificate);
            return null;
        }
    }
}
