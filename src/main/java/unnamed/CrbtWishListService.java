package unnamed;

import java.util.List;

public interface CrbtWishListService {

    void getWishlist2(WishlistRequest request, ResultCallback<LabeledValue<List<? extends WishlistItemDto>>> callback);
}
