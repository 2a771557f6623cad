/*
 * Holds a wishlist-deletion request's category id, identifier and wishlist type on top of
 * CRBTReqDto, exposed through DeleteWishlistRequest.
 */
package talvemex.com.crbtframework.api.apitask.dto.deletewishlist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.DeleteWishlistRequest;

public class DeleteWishlistReqDto extends CRBTReqDto implements DeleteWishlistRequest {
	
	/**
	 * All three fields stay null until set, and the setters accept any string, including null or
	 * empty, without checks.
	 */
	private String categoryId;
	private String identifier;
	private String wishlistType;
	public String getCategoryId() {
		return categoryId;
	}
	public String getIdentifier() {
		return identifier;
	}
	public String getWishlistType() {
		return wishlistType;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setWishlistType(String wishlistType) {
		this.wishlistType = wishlistType;
	}
	
	

	
}
