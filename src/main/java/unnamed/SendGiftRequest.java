/*
 * Marker request type for sending a gift; declares no members.
 */
package unnamed;

public interface SendGiftRequest extends ResourceModel {

}
