/*
 * Models one configuration entry as Gson binds it: an attribute string, a description and an
 * enable flag, each read from the JSON key of the same name.
 */
package talvemex.com.crbtframework.api.apitask.dto.configuration;

import com.google.gson.annotations.SerializedName;

public class ConfigurationValueImpl {

	@SerializedName("attribute")
	private String attribute;
	@SerializedName("description")
	private String description;
	/**
	 * JSON "enable" maps here; when that key is missing the field keeps the boolean default,
	 * false.
	 */
	@SerializedName("enable")
	private boolean isEnable;

	public String getAttribute() {
		return attribute;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEnable() {
		return isEnable;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

}
