/*
 * Holds the configuration entries of a CRBT response, which Gson fills from the JSON object named
 * "others" into a map from each key to a ConfigurationValueImpl.
 */
package talvemex.com.crbtframework.api.apitask.dto.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.ConfigurationResponse;

public class ConfigurationRespDto extends CRBTRespDto implements ConfigurationResponse {

	/**
	 * If the JSON has no "others" key, Gson leaves this map null.
	 */
	@SerializedName("others")
	private Map<String, ConfigurationValueImpl> configurationValueDtoMap;
	
	@Override
	public Map<String, ConfigurationValueImpl> getConfigurationValueDtoMap() {
		return configurationValueDtoMap;
	}
}
