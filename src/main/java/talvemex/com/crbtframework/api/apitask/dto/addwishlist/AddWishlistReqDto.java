package talvemex.com.crbtframework.api.apitask.dto.addwishlist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.AddWishlistRequest;

/**
 * Request data for adding a wishlist entry. Every field is a String that stays null until its
 * setter runs, and nothing here checks, trims or converts a value.
 */
public class AddWishlistReqDto extends CRBTReqDto implements AddWishlistRequest {
	
	private	String	album	;
	private	String	artist	;
	private	String	contentId	;
	private	String	contentName	;
	private	String	identifier	;
	private	String	path	;
	private	String	previewImage	;
	/**
	 * Price is carried as text in whatever format the caller supplies, so parse it before doing
	 * any arithmetic.
	 */
	private	String	price	;
	/**
	 * No allowed values are enforced here for wishlistType or identifier.
	 */
	private	String	wishlistType	;
	/**
	 * @return the album
	 */
	public String getAlbum() {
		return album;
	}
	/**
	 * @return the artist
	 */
	public String getArtist() {
		return artist;
	}
	/**
	 * @return the contentId
	 */
	public String getContentId() {
		return contentId;
	}
	/**
	 * @return the contentName
	 */
	public String getContentName() {
		return contentName;
	}
	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}
	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}
	/**
	 * @return the previewImage
	 */
	public String getPreviewImage() {
		return previewImage;
	}
	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}
	/**
	 * @return the wishlistType
	 */
	public String getWishlistType() {
		return wishlistType;
	}
	/**
	 * @param album the album to set
	 */
	public void setAlbum(String album) {
		this.album = album;
	}
	/**
	 * @param artist the artist to set
	 */
	public void setArtist(String artist) {
		this.artist = artist;
	}
	/**
	 * @param contentId the contentId to set
	 */
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	/**
	 * @param contentName the contentName to set
	 */
	public void setContentName(String contentName) {
		this.contentName = contentName;
	}
	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/**
	 * @param previewImage the previewImage to set
	 */
	public void setPreviewImage(String previewImage) {
		this.previewImage = previewImage;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * @param wishlistType the wishlistType to set
	 */
	public void setWishlistType(String wishlistType) {
		this.wishlistType = wishlistType;
	}
	

}
