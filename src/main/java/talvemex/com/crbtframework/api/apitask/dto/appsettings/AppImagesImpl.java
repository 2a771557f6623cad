/*
 * Holds two image URLs; with no setters or annotations, JSON keys must match the field names.
 */
package talvemex.com.crbtframework.api.apitask.dto.appsettings;

import unnamed.AppImages;

class AppImagesImpl implements AppImages {
	private String	searchImageURL	;
	private String	wishListImageURL	;
	public String getSearchImageURL() {
		return searchImageURL;
	}
	public String getWishListImageURL() {
		return wishListImageURL;
	}

}
