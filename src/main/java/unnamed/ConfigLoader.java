package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's settings from the properties asset, builds the ClientConfig, configures the API processor and
 * loads the server's configuration values
 */
public class ConfigLoader {

    private static final Logger2 logger = Logger2.forClass(ConfigLoader.class);
    private final Context context;
    private final ConfigLoadListener listener;

    public ConfigLoader(Context context, ConfigLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load(String assetPath, Class<?> modelClass) {
        logger.debug("load() invoked: " + assetPath);
        ClientConfig config;
        // Any failure opening or reading the asset or building the ClientConfig ends in
        // onConfigFailed, and nothing is configured.
        try (InputStream in = context.getAssets().open(assetPath)) {
            Properties properties = new Properties();
            properties.load(in);
            config = new ClientConfig(context, properties, modelClass);
        } catch (Exception e) {
            logger.warn("Settings not loaded: " + e);
            listener.onConfigFailed();
            return;
        }
        // The processor is configured before loadConfigurations sends the first request through
        // the chain.
        APIProcessor.configure(config, modelClass);
        loadConfigurations(config);
    }

    /**
     * The server's configuration values are part of the settings: the app is ready once they are stored
     */
    private void loadConfigurations(final ClientConfig config) {
        // The request sends no data. The listener hears exactly one of onConfigLoaded or
        // onConfigFailed, and the result's contents are not read here.
        new ServiceFactory(config).getHistoryService().getConfigurations2(null, new ResultCallback<LabeledValue>() {
            @Override
            public void onRequestFailed(LabeledValue error) {
                // getCount carries the error's status code, for example 505 when the server cannot
                // be reached.
                logger.warn("Configurations not loaded: " + error.getCount());
                listener.onConfigFailed();
            }

            @Override
            public void onRequestSucceeded(LabeledValue result) {
                listener.onConfigLoaded(config);
            }
        });
    }
}
