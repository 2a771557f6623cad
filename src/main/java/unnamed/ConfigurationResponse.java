/*
 * Result type for ConfigurationAPI: a map from configuration keys to values of any type.
 */
package unnamed;

import java.util.Map;

public interface ConfigurationResponse {

    Map<String, ? extends Object> getConfigurationValueDtoMap();

}
