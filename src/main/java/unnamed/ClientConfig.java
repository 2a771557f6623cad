/*
 * Reads the app settings from a Properties object. It builds the API task provider and endpoint
 * registry over itself, loads the like store, and restores the saved UserSettings from the app's
 * files directory. Missing string settings return null, and numeric ones default to 0 and parse as
 * int. getSettings, setSettings and reset are synchronized on this object, and setSettings writes
 * to the same file the constructor reads.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

/**
 * The app's session hub: its settings (AppConfig, read from the properties asset), the API registry,
 * the subscriber's settings store and the like store
 */
public class ClientConfig implements AppConfig, SettingsHolder<UserSettings> {

    private static final Logger2 logger = Logger2.forClass(ClientConfig.class);
    /**
     * Relative to context.getFilesDir(). The constructor and setSettings use the same name.
     */
    private static final String SETTINGS_FILE = "user_settings.dat";

    private final Context context;
    private final Properties properties;
    private final EndpointFactory apis;
    private final CrbtServiceProvider provider;
    private final ToneLikeManagerImpl toneLikeManager;
    private final Encoder encoder = new Encoder();
    /**
     * Read and written only inside the synchronized accessors and the constructor.
     */
    private UserSettings userSettings;

    public ClientConfig(Context context, Properties properties, Class modelClass) {
        this.context = context;
        this.properties = properties;
        // The provider receives this before the constructor has finished. Every task it builds
        // gets this config.
        provider = new CrbtServiceProviderImpl(context, this, modelClass);
        // The registry is built over the provider, with null as its second argument.
        apis = new EndpointFactoryImpl(provider, null);
        toneLikeManager = new ToneLikeManagerImpl(context.getFilesDir().getPath());
        // Loads the like store's saved state from the files directory before anything uses it.
        toneLikeManager.load();
        try {
            userSettings = ObjectFileReader.readObject(new File(context.getFilesDir(), SETTINGS_FILE).getPath());
        } catch (Exception e) {
            // Any exception while reading falls back to a fresh UserSettingsImpl.
            userSettings = new UserSettingsImpl();
        }
    }

    /**
     * Returns this object, so getSession().getUserSettings() reads the settings held here.
     */
    public ClientConfig getSession() {
        return this;
    }

    public EndpointFactory getApis() {
        return apis;
    }

    public CrbtServiceProvider getProvider() {
        return provider;
    }

    public AppConfig getAppConfig() {
        return this;
    }

    public Encoder getEncoder() {
        return encoder;
    }

    public ToneLikeManager getToneLikeManager() {
        return toneLikeManager;
    }

    /** The categories a subscriber picks favourites from, as far as they are loaded (RegistrationCategoryList.load). */
    public RegistrationCategoryList getCategories() {
        return RegistrationCategoryList.get();
    }

    public RegistrationCategoryList getCategoryData() {
        return getCategories();
    }

    public SettingsHolder<UserSettings> getSettingsHolder() {
        return this;
    }

    public UserSettings getUserSettings() {
        return getSettings();
    }

    public void setUserSettings(UserSettings settings) {
        setSettings(settings);
    }

    @Override
    public synchronized UserSettings getSettings() {
        return userSettings;
    }

    /**
     * Keeps the settings and saves them, so that a signed-in subscriber stays signed in
     */
    @Override
    public synchronized void setSettings(UserSettings settings) {
        // Assigned before the write, so a failed save still changes the in-memory settings. The
        // failure is only logged.
        userSettings = settings;
        // Try-with-resources closes the stream on success and on failure.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), SETTINGS_FILE)))) {
            out.writeObject(settings);
        } catch (Exception e) {
            logger.warn("User settings not saved: " + e);
        }
    }

    @Override
    public synchronized void reset() {
        // Saves fresh default settings, replacing the saved ones as well.
        setSettings(new UserSettingsImpl());
    }

    public String getHostUrl() {
        return value("acrHost");
    }

    public String getAccessKey() {
        return value("acrAccessKey");
    }

    public String getAccessSecret() {
        return value("acrAccessSecret");
    }

    /**
     * Returns null for a missing key.
     */
    private String value(String key) {
        return properties.getProperty(key);
    }

    private int number(String key) {
        // A missing key reads as "0", and " 30 " trims to 30. Non-numeric text or a value outside
        // int range throws NumberFormatException to the caller.
        return Integer.parseInt(properties.getProperty(key, "0").trim());
    }

    @Override
    public String getAppId() {
        return value("appId");
    }

    @Override
    public String getApiKey() {
        return value("apiKey");
    }

    @Override
    public String getServerUrl() {
        return value("serverUrl");
    }

    @Override
    public String getSecret() {
        return value("secret");
    }

    @Override
    public String getLanguageCode() {
        return value("languageCode");
    }

    @Override
    public String getUserAgent() {
        return value("userAgent");
    }

    @Override
    public String getDeviceId() {
        return value("deviceId");
    }

    /**
     * Reads the "cacheMaxStale" key, not a key named after the method. The int widens to long.
     */
    @Override
    public long getCacheTimeout() {
        return number("cacheMaxStale");
    }

    @Override
    public long getSessionTimeout() {
        return number("sessionTimeout");
    }

    @Override
    public String getCdnUrl() {
        return value("cdnUrl");
    }

    @Override
    public String getPrivacyUrl() {
        return value("privacyUrl");
    }

    @Override
    public int getMaxRetries() {
        return number("maxRetries");
    }

    @Override
    public int getConnectTimeout() {
        return number("connectTimeout");
    }

    @Override
    public String getHost() {
        return value("host");
    }

    @Override
    public int getPort() {
        return number("port");
    }

    /**
     * Uses the enum constant's name() as the property key.
     */
    @Override
    public String getShareUrl(ShareTarget target) {
        return value(target.name());
    }

    @Override
    public String getTermsUrl() {
        return value("termsUrl");
    }

    @Override
    public String getSupportUrl() {
        return value("supportUrl");
    }

    @Override
    public String getFeedbackUrl() {
        return value("feedbackUrl");
    }

    @Override
    public PublicKey getPublicKey() {
        try {
            // Expects base64 of an X.509 SubjectPublicKeyInfo holding an RSA key. Any failure,
            // including a missing property, is logged and returns null.
            byte[] key = Base64.decode(value("publicKey"), Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        } catch (Exception e) {
            logger.warn("Public key not readable: " + e);
            return null;
        }
    }

    @Override
    public String getCertificate() {
        return value("certificate");
    }

    @Override
    public int getCacheSize() {
        return number("cacheSize");
    }

    @Override
    public String getCacheDirectory() {
        return value("cacheDirectory");
    }

    /**
     * Turns the encrypted bytes of a password into the text the server takes
     */
    public static class Encoder {

        public String encode(byte[] data) {
            // NO_WRAP keeps the output on one line with no line breaks.
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }
}
