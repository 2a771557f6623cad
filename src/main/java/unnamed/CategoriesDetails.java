/*
 * Read access to a category's ids and name as strings.
 */
package unnamed;

public interface CategoriesDetails {

    String getCategoryId();

    String getCategoryName();

    String getCdpCategoryId();

    String getSubCdpCategoryId();
}
