/*
 * Contract for starting a wish-list request whose outcome arrives through the given callback.
 */
package unnamed;

public interface AddToWishListOperation {

    public void addToWishList(final AddWishlistRequest password, final ResultCallback<LabeledValue> callback);
}
