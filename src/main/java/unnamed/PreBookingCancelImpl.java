/*
 * Cancels pre-bookings through the service's cancelling API and returns the resulting status list
 * to the callback stored by cancelPreBooking, with this instance as the response handler.
 */
package unnamed;

import java.util.List;

public class PreBookingCancelImpl extends CrbtServiceBase implements ResponseHandler, PreBookingListingApi {

    private static final Logger2 logger = Logger2.forClass(CrbtSalatiStatusImpl.class);

    private ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback;

    public PreBookingCancelImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTPreBookingListingCancellingImpl() invoked");
    }

    @Override
    public void cancelPreBooking(
            final PreBookingListingCancellingRequest request,
            final ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback) {
        this.callback = callback;
        getService().getApis().getPreBookingListingCancellingApi().execute(request, this);
    }


    @Override
    public void handleResponse(final LabeledValue response) {
        logger.warn("onFailure() invoked");
        // Only this failure path checks for a missing callback, so a data-less reply arriving
        // before cancelPreBooking is dropped here.
        if(callback != null){
            callback.onRequestFailed(response);
        }
    }

    @Override
    public void handleResponseWithData(final LabeledValue response,
                                       final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        // Success needs count 200 and a non-null status list; unlike the listing handlers, an
        // empty list still counts as success and is passed on as the value.
        if (response.getCount() == 200 && data != null && data.getSalatiStatusList() != null) {
            LabeledValueImpl<List<? extends SalatiStatusItem>> response1 = (LabeledValueImpl<List<? extends SalatiStatusItem>>) response;
            response1.setValue(data.getSalatiStatusList());
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
