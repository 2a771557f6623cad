/*
 * Request type taken by BannerSearchAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface BannerSearchRequest extends ResourceModel {

}
