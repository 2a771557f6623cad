/*
 * Describes one search result entry whose fields Gson fills from the JSON keys named in
 * @SerializedName, read through SearchResultItem and settable by hand. Most keys match their field
 * names, but two are renamed. The numeric categoryId and price are primitives, so a key missing
 * from the JSON leaves them at 0 and 0.0 rather than null.
 */
package talvemex.com.crbtframework.api.apitask.dto.search;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.SearchResultItem;

public class SearchRespDto extends CRBTRespDto implements SearchResultItem {

	@SerializedName("albumName")
	private String albumName;
	@SerializedName("artistName")
	private String artistName;
	@SerializedName("categoryId")
	private int categoryId;
	/**
	 * The JSON key is "like", not likeCount, so the field can be renamed freely, but changing this
	 * annotation value breaks the mapping.
	 */
	@SerializedName("like")
	private String likeCount;
	@SerializedName("previewImageUrl")
	private String previewImageUrl;
	@SerializedName("price")
	private double price;
	@SerializedName("toneId")
	private String toneId;
	@SerializedName("toneName")	
	private String toneName;
	/**
	 * The JSON key "status" fills toneStatus.
	 */
	@SerializedName("status")
	private String toneStatus;
	@SerializedName("toneUrl")
	private String toneUrl;
	
	/**
	 * Always returns null, because no field backs this value and nothing in the JSON fills it.
	 */
	@Override
	public String getBaseCategoryId() {
		return null;
	}
	@Override
	public String getAlbumName() {
		return albumName;
	}
	@Override
	public String getArtistName() {
		return artistName;
	}
	public int getCategoryId() {
		return categoryId;
	}
	@Override
	public String getLikeCount() {
		return likeCount;
	}
	@Override
	public String getPreviewImageUrl() {
		return previewImageUrl;
	}
	@Override
	public double getPrice() {
		return price;
	}
	@Override
	public String getToneId() {
		return toneId;
	}
	@Override
	public String getToneName() {
		return toneName;
	}
	@Override
	public String getToneStatus() {
		return toneStatus;
	}
	@Override
	public String getToneUrl() {
		return toneUrl;
	}
	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}
	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}
	public void setPreviewImageUrl(String previewImageUrl) {
		this.previewImageUrl = previewImageUrl;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	public void setToneName(String toneName) {
		this.toneName = toneName;
	}
	public void setToneStatus(String toneStatus) {
		this.toneStatus = toneStatus;
	}
	public void setToneUrl(String toneUrl) {
		this.toneUrl = toneUrl;
	}
}
