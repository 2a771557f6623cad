package talvemex.com.crbtframework.api.apitask.dto.categories;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

import unnamed.SubCategoriesRequest;

/**
 * Adds a sort order and a sub-category id on top of the search request fields.
 */
public class SubCategoriesReqDto extends SearchReqDto implements SubCategoriesRequest {

	private	String	sortBy	;
	private	String	subCDPCategoryId	;
	/**
	 * @return the sortBy
	 */
	@Override
	public String getSortBy() {
		// These overrides read and write this class's own sortBy field.
		return sortBy;
	}
	/**
	 * @return the subCDPCategoryId
	 */
	public String getSubCDPCategoryId() {
		return subCDPCategoryId;
	}
	/**
	 * @param sortBy the sortBy to set
	 */
	@Override
	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
	/**
	 * @param subCDPCategoryId the subCDPCategoryId to set
	 */
	public void setSubCDPCategoryId(String subCDPCategoryId) {
		this.subCDPCategoryId = subCDPCategoryId;
	}
	
}
