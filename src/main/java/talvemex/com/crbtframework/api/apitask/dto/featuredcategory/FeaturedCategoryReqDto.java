/*
 * Holds a featured-category request's category name and identifier on top of CRBTReqDto, exposed
 * through FeaturedCategoryRequest; both are plain unchecked strings that stay null until set.
 */
package talvemex.com.crbtframework.api.apitask.dto.featuredcategory;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.FeaturedCategoryRequest;

public class FeaturedCategoryReqDto extends CRBTReqDto implements FeaturedCategoryRequest {
	private String categoryName;

	private String identifier;

	public String getCategoryName() {
		return categoryName;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
}
