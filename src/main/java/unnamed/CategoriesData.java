package unnamed;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

/** The category grid's data: the categories the server sent. */
public class CategoriesData extends BaseEntity {

    private List<CategoriesRespDto> categories;

    public List<CategoriesRespDto> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesRespDto> categories) {
        this.categories = categories;
    }
}
