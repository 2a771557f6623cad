/*
 * Callback that receives the category entry a user tapped in the grid.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public interface CategoryClickListener {
    void onCategoryClicked(CategoriesRespDto category);
}
