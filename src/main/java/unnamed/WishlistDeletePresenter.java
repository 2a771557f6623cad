/*
 * Sends the wishlist screen's two removal requests and reports each result back to its view.
 * loadData deletes wishlist entries and refreshData cancels pre-orders. Each copies the server
 * result's title into the PageState it was given and hands that state to the view's onSuccess or
 * onFailure, so the view learns from the state's feature which list changed.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.deletewishlist.DeleteWishlistReqDto;
import talvemex.com.crbtframework.api.apitask.dto.prebookinglistingcancelling.PreBookingListingCancellingReqDto;

public class WishlistDeletePresenter extends BaseModel implements ResultCallback {

    /**
     * State of the last delete request; the success and failure handlers write the result title
     * into it.
     */
    private PageState wishlistItem;

    private final String wishlistIdentifier = "1";

    private final String deleteIdentifier = "DeleteFromWishlist";

    public WishlistDeletePresenter(WishlistHost host, Callback view) {
        super(host, view);
    }

    @Override
    public void initialize(Context context, ViewData data) {
        // Only casts and delegates, and the PageState overload does nothing.
        initialize(context, (PageState) data);
    }

    public void initialize(Context context, PageState data) {

    }

    @Override
    public void refreshData(ViewData viewData) {
        cancelPreBooking((PageState) viewData);
    }

    public void handleSuccess(final LabeledValue result) {
        wishlistItem.setDescription(result.getTitle());
        getView().onSuccess(wishlistItem);
    }

    @Override
    public void onRequestFailed(final Object result) {
        handleFailure((LabeledValue) result);
    }


    public void deleteWishlistItem(PageState data) {
        this.wishlistItem = data;
        DeleteWishlistReqDto wishlist = new DeleteWishlistReqDto();
        wishlist.setCategoryId(data.getLabel());
        // The label holds the comma-joined ids; PLAYLIST states send wishlist type "2", all others
        // "1".
        wishlist.setWishlistType(data.getFeature() == AppScreen.PLAYLIST ? "2" : wishlistIdentifier);
        wishlist.setIdentifier(deleteIdentifier);
        // This presenter is the callback, so the reply arrives in onRequestSucceeded or
        // onRequestFailed and is written into wishlistItem.
        getHost().getPlayerHandler().getVoteService().deleteFromWishlist2(wishlist, this);
    }

    @Override
    public void loadData(ViewData viewData) {
        deleteWishlistItem((PageState) viewData);
    }

    public void handleFailure(LabeledValue result) {
        wishlistItem.setDescription(result.getTitle());
        getView().onFailure(wishlistItem);
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        handleSuccess((LabeledValue) result);
    }

    public void cancelPreBooking(final PageState data) {
        // The anonymous callback reports on item, the state of this call, not on the shared field.
        final PageState item = data;
        this.wishlistItem = data;
        PreBookingListingCancellingReqDto beanObject = new PreBookingListingCancellingReqDto();
        beanObject.setServiceId("19");
        beanObject.setActivityId("1");
        beanObject.setToneId(data.getLabel());
        // Its handleFailure shadows the presenter's, so failures here reach the view with item.
        getHost().getPlayerHandler().getPaymentService().cancelPreBooking(beanObject, new ResultCallback() {
            public void handleSuccess(LabeledValue<List<? extends SalatiStatusItem>> result) {
                item.setDescription(result.getTitle());
                getView().onSuccess(item);
            }

            @Override
            public void onRequestFailed(final Object result) {
                handleFailure((LabeledValue<List<? extends SalatiStatusItem>>) result);
            }


            public void handleFailure(LabeledValue<List<? extends SalatiStatusItem>> result) {
                item.setDescription(result.getTitle());
                getView().onFailure(item);
            }

            @Override
            public void onRequestSucceeded(final Object result) {
                handleSuccess((LabeledValue<List<? extends SalatiStatusItem>>) result);
            }

        });
    }

}
