/*
 * Contract for fetching categories, delivered to the callback as a list value.
 */
package unnamed;

import java.util.List;

public interface CategoriesOperation {

    public void getCategories(final ResourceModel resource, final ResultCallback<LabeledValue<List<?extends Object>>> callback);
}
