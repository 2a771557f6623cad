/*
 * Asynchronous configuration fetch with success or failure delivered to the callback.
 */
package unnamed;

/**
 * !@see ConfigurationsHandler
 */
public interface ConfigurationsService {
    void getConfigurations2(ResourceModel requestData, ResultCallback<LabeledValue> callback);
}
