/*
 * Contract for requesting wishlist entries, delivered as a list inside a LabeledValue.
 */
package unnamed;

import java.util.List;

public interface CrbtWishListService {

    void getWishlist2(GetWishListRequest request, ResultCallback<LabeledValue<List<? extends WishlistItemDto>>> callback);
}
