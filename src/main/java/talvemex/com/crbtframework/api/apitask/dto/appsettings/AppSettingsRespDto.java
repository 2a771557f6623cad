/*
 * Holds the app settings response that Gson reads from JSON under the keys appSettings, appImages
 * and categories. Fields use the package-private implementation classes, while the getters return
 * them through the public interfaces.
 */
package talvemex.com.crbtframework.api.apitask.dto.appsettings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.AppImages;
import unnamed.AppSettings;
import unnamed.AppSettingsResponse;
import unnamed.RegistrationCategory;

public class AppSettingsRespDto extends CRBTRespDto implements AppSettingsResponse {

	@SerializedName("appSettings")
	private	AppSettingsImpl	appSettings	;
	@SerializedName("appImages")
	private	AppImagesImpl	appImages	;
	/**
	 * The JSON key is categories, not the field name.
	 */
	@SerializedName("categories")
	private List<RegistrationCategoryImpl> registrationCategories;
	
	
	/**
	 * @return the appImages
	 */
	public AppImages getAppImages() {
		return appImages;
	}
	/**
	 * @return the appSettings
	 */
	public AppSettings getAppSettings() {
		return appSettings;
	}
	/* (non-Javadoc)
	 * @see unnamed.AppSettingsResponse#getRegistrationCategories()
	 */
	@Override
	public List<? extends RegistrationCategory> getRegistrationCategories() {
		// Returned as parsed; it is null when the key is absent.
		return registrationCategories;
	}

	
}
