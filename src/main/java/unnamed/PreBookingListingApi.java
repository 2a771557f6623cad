/*
 * Declares the asynchronous cancellation of pre-bookings, answered with a list of status items.
 */
package unnamed;

import java.util.List;

public interface PreBookingListingApi {
    void cancelPreBooking(final PreBookingListingCancellingRequest request,
                         final ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback);

}
