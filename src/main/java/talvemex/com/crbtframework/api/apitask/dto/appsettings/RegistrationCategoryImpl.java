/*
 * Holds one registration category parsed from the categories array of the app settings response,
 * with an id, names in two languages and an image URL. Each field's JSON key is set by its
 * annotation and differs from the field name in some cases.
 */
package talvemex.com.crbtframework.api.apitask.dto.appsettings;

import com.google.gson.annotations.SerializedName;

import unnamed.RegistrationCategory;

class RegistrationCategoryImpl implements RegistrationCategory {
	
	/**
	 * The JSON key id fills categoryID.
	 */
	@SerializedName("id")
	private	String	categoryID	;
	@SerializedName("name")
	private	String	name	;
	/**
	 * The JSON key nameAR fills the field that getArabicName returns.
	 */
	@SerializedName("nameAR")
	private	String	nameArabic	;
	@SerializedName("imageURL")
	private	String	imageURL	;
	
	/* (non-Javadoc)
	 * @see unnamed.RegistrationCategory#getArabicName()
	 */
	@Override
	public String getArabicName() {
		return nameArabic;
	}
	/* (non-Javadoc)
	 * @see unnamed.RegistrationCategory#getCategoryID()
	 */
	@Override
	public String getCategoryID() {
		return categoryID;
	}
	/* (non-Javadoc)
	 * @see unnamed.RegistrationCategory#getImageURL()
	 */
	@Override
	public String getImageURL() {
		return imageURL ;
	}
	/* (non-Javadoc)
	 * @see unnamed.RegistrationCategory#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

}
