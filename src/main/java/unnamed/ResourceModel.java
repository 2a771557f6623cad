/*
 * Marker interface with no members; SubCategoriesRequest extends it.
 */
package unnamed;

public interface ResourceModel {
}
