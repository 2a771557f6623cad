/*
 * Carries the identifier and wishlist type of a get-wishlist request on top of CRBTReqDto.
 */
package talvemex.com.crbtframework.api.apitask.dto.getwishlist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.GetWishListRequest;

public class GetWishlistReqDto extends CRBTReqDto implements GetWishListRequest {
	private String identifier;
	private String wishlistType;

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Reads wishlistType, but because it is spelled getWishistType it does not pair by name with
	 * setWishlistType.
	 */
	public String getWishistType() {
		return wishlistType;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setWishlistType(String wishlistType) {
		this.wishlistType = wishlistType;
	}
}
