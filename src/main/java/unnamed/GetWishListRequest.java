/*
 * Request type taken by GetWishListAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface GetWishListRequest extends ResourceModel {


}
