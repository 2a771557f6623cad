/*
 * Request type taken by GetKaraokeListAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface KaraokeRequest extends ResourceModel {
}
