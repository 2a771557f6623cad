/*
 * Carries a tone search query alongside the inherited CRBTReqDto fields: a free-text searchKey, an
 * optional category or tone id, ordering hints in sortBy and alignBy, and two int paging values.
 * Setters store values as given without range checks, and the paging ints stay 0 until set.
 */
package talvemex.com.crbtframework.api.apitask.dto.search;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SearchRequest;

public class SearchReqDto extends CRBTReqDto implements SearchRequest {

	private String alignBy;
	private String categoryId;
	/**
	 * pageNum and pagePerCount are primitives, so unlike the String fields they can never be null,
	 * and a negative or zero value is accepted as is.
	 */
	private int pageNum;
	private int pagePerCount;
	private String searchKey;
	private String sortBy;
	private String toneId;
	
	public String getAlignBy() {
		return alignBy;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public int getPageNum() {
		return pageNum;
	}
	public int getPagePerCount() {
		return pagePerCount;
	}
	public String getSearchKey() {
		return searchKey;
	}
	public String getSortBy() {
		return sortBy;
	}
	public String getToneId() {
		return toneId;
	}
	
	public void setAlignBy(String alignBy) {
		this.alignBy = alignBy;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public void setPagePerCount(int pagePerCount) {
		this.pagePerCount = pagePerCount;
	}
	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	
}
