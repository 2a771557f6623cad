/*
 * Marker request type for logout; declares nothing beyond ResourceModel.
 */
package unnamed;

public interface LogoutRequest extends ResourceModel {

}
