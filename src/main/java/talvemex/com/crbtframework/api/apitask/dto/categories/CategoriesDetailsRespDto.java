/*
 * Holds one subcategory entry, which Gson builds from each element of the subCategoryList array in
 * CategoriesRespDto. It carries a category id and name, a CDP category id and name, and a sub-CDP
 * category id, all as strings. Each stays null when its key is missing. Serializable lets the
 * entry be passed where Java serialization is needed.
 */
package talvemex.com.crbtframework.api.apitask.dto.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.CategoriesDetails;

public class CategoriesDetailsRespDto implements CategoriesDetails, Serializable {
	
	@SerializedName("categoryId")
	private	String	categoryId	;
	@SerializedName("categoryName")
	private	String	categoryName	;
	@SerializedName("cdpCategoryId")
	private	String	cdpCategoryId	;
	@SerializedName("cdpCategoryName")
	private	String	cdpCategoryName	;
	/**
	 * Only an id is kept for the sub-CDP category; there is no name field for it.
	 */
	@SerializedName("subCdpCategoryId")
	private	String	subCdpCategoryId	;
	/**
	 * @return the categoryId
	 */
	@Override
	public String getCategoryId() {
		return categoryId;
	}
	/**
	 * @return the categoryName
	 */
	@Override
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * @return the cdpCategoryId
	 */
	@Override
	public String getCdpCategoryId() {
		return cdpCategoryId;
	}
	/**
	 * @return the cdpCategoryName
	 */
	public String getCdpCategoryName() {
		return cdpCategoryName;
	}
	/**
	 * @return the subCdpCategoryId
	 */
	@Override
	public String getSubCdpCategoryId() {
		return subCdpCategoryId;
	}
	
}
