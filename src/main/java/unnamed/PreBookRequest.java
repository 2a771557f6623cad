/*
 * Marker request type for pre-booking, adding no members to ResourceModel.
 */
package unnamed;

public interface PreBookRequest extends ResourceModel {

}
