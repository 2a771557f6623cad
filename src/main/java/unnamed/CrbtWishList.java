/*
 * Fetches wishlist tone details through the provider's wishListHandler and returns them as the
 * response value. getWishlist2 stores the callback before the request so this object, as the
 * ResponseHandler, can reply to it. Success needs a count of 200 and a non-empty wishlist in the
 * ApiResponse.
 */
package unnamed;

import java.util.List;

public class CrbtWishList extends CrbtServiceBase implements ResponseHandler, CrbtWishListService {


    private static final Logger2 log = Logger2.forClass(CrbtWishList.class);
    private ResultCallback<LabeledValue<List<? extends WishlistItemDto>>> callback;

    public CrbtWishList(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTGetWishListImpl() invoked");
    }

    @Override
    public void getWishlist2(GetWishListRequest request, ResultCallback<LabeledValue<List<? extends WishlistItemDto>>> callback) {
        log.debug("getWishlist() invoked");
        this.callback = callback;
        getService().getProvider().wishListHandler().execute(request, this);
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + data.getCount());
        if (data.getCount() == 200) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            data = item;
            // A null status, or a missing or empty list, is treated as no data.
            if (status != null && status.getWishlistToneDetails() != null && status.getWishlistToneDetails().size() > 0) {
                item.setValue(status.getWishlistToneDetails());
                callback.onRequestSucceeded(data);
                return;
            } else {
                item.setTitle("No Data Available");
                // An empty wishlist therefore reaches onRequestFailed with count 201 and the title
                // "No Data Available"; non-200 answers arrive unchanged.
                item.setCount(201);
            }
        }
        callback.onRequestFailed(data);


    }
}
