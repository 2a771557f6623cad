/*
 * Request type taken by AddWishlistAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface AddWishlistRequest extends ResourceModel {
}
