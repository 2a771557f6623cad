/*
 * Receives profile details through Gson. Its SerializedName annotations map JSON keys such as
 * userName, emailId and profilePicturePath onto fields with different names. With no setters, the
 * fields keep their defaults unless reflection-based binding fills them: null for the strings and
 * false for toneActivated. It extends CRBTReqDto and exposes its values through ProfileDetails
 * getters.
 */
package talvemex.com.crbtframework.api.apitask.dto.getprofile;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ProfileDetails;

public class GetProfileRespDto extends CRBTReqDto implements ProfileDetails {

	/**
	 * The JSON key is categories and the getter is getCategoryId, but the whole value arrives as
	 * one string.
	 */
	@SerializedName("categories") 
	private String categoryIds;
	/**
	 * This field and identifier have no SerializedName, so Gson matches them by their field names.
	 */
	private CharSequence clientTaxnId;
	@SerializedName("emailId") 
	private String email;
	private String identifier;
	@SerializedName("language") 
	private String language;
	@SerializedName("userName") 
	private String name;
	@SerializedName("profilePicturePath") 
	private String previewImageURL;
	/**
	 * A primitive, so when the toneActivated key is missing from the JSON, the field stays false
	 * instead of null.
	 */
	@SerializedName("toneActivated") 
	private boolean toneActivated;

	@Override
	public String getCategoryId() {
		return categoryIds;
	}

	@Override
	public String getEmail() {
		return email;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getLanguage() {
		return language;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getPreviewImageURL() {
		return previewImageURL;
	}

	public String getServType() {
		return null;
	}

	@Override
	public boolean getToneActivated() {
		return toneActivated;
	}
}
