/*
 * Marker request type for group calls; declares nothing beyond ResourceModel.
 */
package unnamed;

public interface GroupRequest extends ResourceModel {
}
