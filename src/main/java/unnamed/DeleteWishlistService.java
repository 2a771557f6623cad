/*
 * Asynchronous wishlist removal whose outcome is delivered to the given callback.
 */
package unnamed;

/**
 * !@see DeleteWishlistHandler
 */
public interface DeleteWishlistService {
    void deleteFromWishlist2(DeleteWishlistRequest requestData,
                            final ResultCallback<LabeledValue> callback);
}
