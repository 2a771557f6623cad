/*
 * Holds one wishlist item returned by the service, with fifteen string fields over CRBTRespDto.
 * They cover the content and its album, artist and provider, along with dates, download count,
 * price, validity, playlist name and wishlist type. Getters marked as overrides satisfy
 * WishlistItemDto or the base class. Every value, including dates, counts and prices, stays an
 * unparsed string.
 */
package talvemex.com.crbtframework.api.apitask.dto.getwishlist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.WishlistItemDto;

public class GetWishlistRespDto extends CRBTRespDto implements WishlistItemDto {

	private String album;
	private String artist;
	private String contentId;
	private String contentName;
	private String contentProvider;
	/**
	 * Created and expiry dates are plain strings, so no date format is parsed or enforced here.
	 */
	private String createdDate;
	/**
	 * Also a string, so a caller must parse it before comparing or adding counts.
	 */
	private String downloadTimes;
	private String expiryDate;
	private String id;
	/**
	 * The only field without a setter, so getPath returns null unless reflection-based binding has
	 * filled it.
	 */
	private String path;
	private String playlistName;
	private String previewImageUrl;
	private String price;
	private String validity;
	/**
	 * Unlike the request class, this value has a getter named getWishlistType, which pairs with
	 * setWishlistType.
	 */
	private String wishlistType;

	@Override
	public String getAlbum() {
		return album;
	}

	@Override
	public String getArtist() {
		return artist;
	}

	@Override
	public String getContentId() {
		return contentId;
	}

	@Override
	public String getContentName() {
		return contentName;
	}

	public String getContentProvider() {
		return contentProvider;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getDownloadTimes() {
		return downloadTimes;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getPath() {
		return path;
	}

	public String getPlaylistName() {
		return playlistName;
	}

	@Override
	public String getPreviewImageUrl() {
		return previewImageUrl;
	}

	@Override
	public String getPrice() {
		return price;
	}

	public String getValidity() {
		return validity;
	}

	public String getWishlistType() {
		return wishlistType;
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public void setContentProvider(String contentProvider) {
		this.contentProvider = contentProvider;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setDownloadTimes(String downloadTimes) {
		this.downloadTimes = downloadTimes;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPlaylistName(String playlistName) {
		this.playlistName = playlistName;
	}

	public void setPreviewImageUrl(String previewImageUrl) {
		this.previewImageUrl = previewImageUrl;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public void setWishlistType(String wishlistType) {
		this.wishlistType = wishlistType;
	}
}
