/*
 * Marker request type for listing liked tones, with no extra members.
 */
package unnamed;

public interface LikedTonesRequest extends ResourceModel {

}
