/*
 * Marker request type for the like call; adds nothing to ResourceModel.
 */
package unnamed;

public interface LikeRequest extends ResourceModel {
}
