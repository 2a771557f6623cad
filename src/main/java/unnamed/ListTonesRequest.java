/*
 * Marker request type for the tone listing call; it declares no members.
 */
package unnamed;

public interface ListTonesRequest extends ResourceModel {

}
