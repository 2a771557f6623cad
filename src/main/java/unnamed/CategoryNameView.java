/*
 * Lets a page view receive a category name to show.
 */
package unnamed;

public interface CategoryNameView {
    public void setCategoryName(String categoryName);
}
