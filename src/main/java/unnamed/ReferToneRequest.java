/*
 * Marker request type for referring a tone; declares no members.
 */
package unnamed;

public interface ReferToneRequest extends ResourceModel {

}
