/*
 * Fetches configuration values and stores them in the shared user settings. getConfigurations2
 * stores the callback and makes this object the configuration API's handler. On count 200 with a
 * non-empty configuration map, the map replaces the settings' extras, the settings are written
 * back through setUserSettings and the caller succeeds. Otherwise a 200 is relabelled as a 201
 * failure, and other counts fail as received.
 */
package unnamed;

public class ConfigurationsHandler extends CrbtServiceBase implements ResponseHandler, ConfigurationsService {

    private static final Logger2 LOG = Logger2.forClass(ConfigurationsHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue> callback;

    public ConfigurationsHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTConfigurationImpl() invoked");
    }

    @Override
    public void getConfigurations2
            (ResourceModel requestData, ResultCallback<LabeledValue> callback) {
        LOG.debug("getConfigurations() invoked");
        this.callback = callback;
        getService().getApis().getConfigurationApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.debug("onFailure() invoked");
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {

        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {
            final LabeledValueImpl list = (LabeledValueImpl) data;
            data = list;
            if (response != null && response.getConfigurationData() != null &&
                    response.getConfigurationData().getConfigurationValueDtoMap().size() > 0) {

                // Settings are read, changed and written back so the service holds the new extras
                // before the caller is told of success.
                UserSettings settings = getService().getUserSettings();
                settings.setExtras(response.getConfigurationData().getConfigurationValueDtoMap());

                getService().setUserSettings(settings);
                callback.onRequestSucceeded(data);
                return;
            } else {
                list.setTitle("Failed to load Configuration Details");
                list.setCount(201);
            }
        }
        callback.onRequestFailed(data);
    }

}
