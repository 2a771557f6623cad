package talvemex.com.crbtframework.api.apitask.dto.bannersearch;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.BannerSearchRequest;

/**
 * Inherits the common request fields from CRBTReqDto and adds paging, a search key and a type.
 */
public class BannerSearchReqDto extends CRBTReqDto implements BannerSearchRequest {
	/**
	 * Paging values are text and unchecked here. They stay null until set, and nothing here
	 * supplies a default.
	 */
	private	String	pageNo	;
	private	String	perPageCount	;
	private	String	searchKey	;
	private	String	type	;
	/**
	 * @return the pageNo
	 */
	public String getPageNo() {
		return pageNo;
	}
	/**
	 * @return the perPageCount
	 */
	public String getPerPageCount() {
		return perPageCount;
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
	 * @param pageNo the pageNo to set
	 */
	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}
	/**
	 * @param perPageCount the perPageCount to set
	 */
	public void setPerPageCount(String perPageCount) {
		this.perPageCount = perPageCount;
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
