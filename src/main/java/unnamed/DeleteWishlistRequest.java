/*
 * Request type taken by DeleteWishlistAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface DeleteWishlistRequest extends ResourceModel {
}
