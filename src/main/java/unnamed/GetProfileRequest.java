/*
 * Marker request type for fetching a profile; adds no members to ResourceModel.
 */
package unnamed;

public interface GetProfileRequest extends ResourceModel {

}
