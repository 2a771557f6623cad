package talvemex.com.crbtframework.api.apitask.dto.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.CategoriesDetails;

public class CategoriesRespDto  extends CRBTRespDto implements Serializable {
	
	
	@SerializedName("categoryName")
	private	String	categoryName	;
	/**
	 * The "categoryId" key fills the field spelled categroryId. Its getter is getCategoryId, but
	 * its setter is setCategroryId.
	 */
	@SerializedName("categoryId")
	private	String	categroryId		;
	/**
	 * Filled from the "menuImagePath" key, not from an imageURL key.
	 */
	@SerializedName("menuImagePath")
	private	String	imageURL		;
	@SerializedName("subCategoryList")
	private	List<CategoriesDetailsRespDto>	subCategoriesRespDtos	;
	/**
	 * @return the categroryId
	 */
	public String getCategoryId() {
		return categroryId;
	}
	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * @return the imageURL
	 */
	public String getImageURL() {
		return imageURL;
	}
	/**
	 * @return the subCategoriesList
	 */
	public List<? extends CategoriesDetails> getSubCategoriesList() {
		// Returns the stored list, not a copy, typed so that callers cannot add to it. It is null
		// when "subCategoryList" is absent.
		return subCategoriesRespDtos;
	}
	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	/**
	 * @param categroryId the categroryId to set
	 */
	public void setCategroryId(String categroryId) {
		this.categroryId = categroryId;
	}
	/**
	 * @param imageURL the imageURL to set
	 */
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	/**
	 * @param subCategoriesRespDtos the subCategoriesRespDtos to set
	 */
	public void setSubCategoriesRespDtos(List<CategoriesDetailsRespDto> subCategoriesRespDtos) {
		// Keeps the caller's list reference, so later changes to that list show up here.
		this.subCategoriesRespDtos = subCategoriesRespDtos;
	}
	
	
	
}
