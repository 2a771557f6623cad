/*
 * Request type taken by GetBannerDetailsAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface BannerRequest extends ResourceModel {
}
