/*
 * Common base of the app's data objects. It adds nothing to ViewData.
 */
package unnamed;

public class BaseEntity extends ViewData {
}
