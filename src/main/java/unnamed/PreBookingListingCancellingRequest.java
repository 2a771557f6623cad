/*
 * Marker request type for pre-booking listing and cancelling; no added members.
 */
package unnamed;

public interface PreBookingListingCancellingRequest extends ResourceModel {

}
