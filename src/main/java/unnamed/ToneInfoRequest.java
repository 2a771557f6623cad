/*
 * Marker request type for tone info calls; declares no members.
 */
package unnamed;

public interface ToneInfoRequest extends ResourceModel {

}
