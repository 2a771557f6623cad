/*
 * Requests a list of SalatiStatusItem entries through the host payment service's cancelPreBooking
 * call and hands the outcome to the host screen's callback as a ContentPage. getData passes this
 * object as the result listener; the service then calls onRequestSucceeded or onRequestFailed,
 * which cast the response and forward to onSuccess or onFailure. Both build a new page instead of
 * filling the one passed to getData.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.prebookinglistingcancelling.PreBookingListingCancellingReqDto;

/**
 * Provides wishlist pre-bookings.
 */
public class PreBookingWishlistModel extends BaseModel<ContentPage> implements ResultCallback {


    private static final Logger2 LOGGER = Logger2.forClass(PreBookingWishlistModel.class);


    /**
     * Creates a new instance.
     * @param host Host
     * @param callback Callback
     */
    public PreBookingWishlistModel(final WishlistHost host, final Callback callback) {
        super(host, callback);

        LOGGER.debug("GetWishlistPreBookingModel() invoked");
    }


    @Override
    public void onAttach(final Context context, final ContentPage page) {
    }

    /**
     * Maps status items in input order; the tone id fills both item id and tone id, and the tone
     * and image paths are copied unchanged. Empty input gives an empty list.
     */
    private List<WishlistItem> parseWishlistItems(final List<? extends SalatiStatusItem> content) {
        LOGGER.debug("parseResponse() invoked");
        List<WishlistItem> result = new ArrayList<>();
        for (SalatiStatusItem item : content) {
            getHost().getSession().getUserSettings().hasValue("WISHLIST_IMAGE_URL");
            getHost().getSession().getUserSettings().hasValue("WISHLIST_TONE_URL");
            WishlistItem wishlistItem = new WishlistItem();
            wishlistItem.setItemId(item.getToneId());
            wishlistItem.setToneId(item.getToneId());
            wishlistItem.setToneName(item.getToneName());
            wishlistItem.setAlbumName(item.getAlbum());
            wishlistItem.setArtistName(item.getArtist());
            wishlistItem.setToneUrl(item.getTonePath());
            wishlistItem.setPreviewImageUrl(item.getImagePath());
            result.add(wishlistItem);
        }
        return result;
    }


    /**
     * Called when the pre-booking list has been received.
     */
    @Override
    public void onRequestSucceeded(Object response) {
        // The cast checks only for LabeledValue; a wrong element type surfaces later as a
        // ClassCastException inside the parsing loop.
        onSuccess((LabeledValue<List<? extends SalatiStatusItem>>) response);
    }

    @Override
    public void onRequestFailed(Object response) {
        onFailure((LabeledValue<List<? extends SalatiStatusItem>>) response);
    }

    public void onSuccess(final LabeledValue<List<? extends SalatiStatusItem>> response) {
        LOGGER.debug("onSuccess() invoked");

        ContentPage page = new ContentPage();

        // Parsing runs twice, building two separate sets of items. Three entries give a page of
        // three items and onSuccess; zero entries go to onFailure.
        if (parseWishlistItems(response.getValue()).size() > 0) {
            page.setItems(parseWishlistItems(response.getValue()));
            getCallback().onSuccess(page);
        }
        else {
            // Empty list: pass on the response description instead
            page.setDescription(response.getTitle());
            getCallback().onFailure(page);
        }
    }

    @Override
    public void onDetach(final ContentPage page) {
    }

    @Override
    public void getData(final ContentPage page) {
        LOGGER.debug("getData() invoked");
        PreBookingListingCancellingReqDto request = new PreBookingListingCancellingReqDto();

        // Both ids are fixed strings; no session value is set on this request.
        request.setActivityId("4");
        request.setServiceId("19");
        getHost().getPlayerHandler().getPaymentService().cancelPreBooking(request, this);
    }

    public void onFailure(final LabeledValue<List<? extends SalatiStatusItem>> errorResponse) {
        LOGGER.debug("onFailure() invoked");

        ContentPage page = new ContentPage();
        // Only the title reaches the screen; any list the response carries is dropped.
        page.setDescription(errorResponse.getTitle());
        getCallback().onFailure(page);
    }

}
