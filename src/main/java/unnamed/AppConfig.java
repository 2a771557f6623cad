/*
 * Read-only client configuration: app identifiers and credentials, server, CDN and policy URLs,
 * timeouts and retry limits, host and port, share URLs chosen per target, key material and cache
 * settings.
 */
package unnamed;

import java.security.PublicKey;

public interface AppConfig {

    String getAppId();

    String getApiKey();

    String getServerUrl();

    String getSecret();

    String getLanguageCode();

    String getUserAgent();

    String getDeviceId();

    long getCacheTimeout();

    long getSessionTimeout();

    String getCdnUrl();

    String getPrivacyUrl();

    int getMaxRetries();

    int getConnectTimeout();

    String getHost();

    int getPort();

    /**
     * Selects which of the three share links getShareUrl returns.
     */
    enum ShareTarget {
        TUNE_SHARE_URL, SALATI_SHARE_URL, MC_SHARE_URL
    }

    String getShareUrl(ShareTarget target);

    String getTermsUrl();

    String getSupportUrl();

    String getFeedbackUrl();

    PublicKey getPublicKey();

    String getCertificate();

    int getCacheSize();

    String getCacheDirectory();
}
