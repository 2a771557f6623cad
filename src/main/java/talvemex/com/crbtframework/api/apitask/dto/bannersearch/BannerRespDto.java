package talvemex.com.crbtframework.api.apitask.dto.bannersearch;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

public class BannerRespDto extends CRBTRespDto {

	/**
	 * The order is text. Compared as strings, "10" lands before "9", so parse it before sorting
	 * banners.
	 */
	@SerializedName("bannerOrder")
	private	String	bannerOrder	;
	@SerializedName("bannerPath")
	private	String	bannerPath	;
	@SerializedName("searchKey")
	private String	searchKey	;
	@SerializedName("type")
	private	String	type	;
	/**
	 * @return the bannerOrder
	 */
	public String getBannerOrder() {
		return bannerOrder;
	}
	/**
	 * @return the bannerPath
	 */
	public String getBannerPath() {
		return bannerPath;
	}
	/**
	 * @return the searchKey
	 */
	public String getSearchKey() {
		return searchKey;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param bannerOrder the bannerOrder to set
	 */
	public void setBannerOrder(String bannerOrder) {
		this.bannerOrder = bannerOrder;
	}
	/**
	 * @param bannerPath the bannerPath to set
	 */
	public void setBannerPath(String bannerPath) {
		this.bannerPath = bannerPath;
	}
	/**
	 * @param searchKey the searchKey to set
	 */
	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	

}
