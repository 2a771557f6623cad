/*
 * Holds a category's name, its CategoriesRespDto and a description; the name is kept raw and
 * converted from HTML to text on every read.
 */
package unnamed;

import android.text.Html;

import java.io.Serializable;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public class CategoryItem extends BaseEntity implements Serializable {
    private String categoryName;
    private CategoriesRespDto category;

    public String getCategoryName() {
        // Html.fromHtml decodes markup, so a stored "Rock &amp; Pop" comes back as "Rock & Pop".
        return String.valueOf(Html.fromHtml(categoryName));
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategory(CategoriesRespDto category) {
        this.category = category;
    }

    public CategoriesRespDto getCategory() {
        return category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;
}
