/*
 * A ResourceModel marker declaring no members of its own.
 */
package unnamed;

public interface SubCategoriesRequest extends ResourceModel {
}
