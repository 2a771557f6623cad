/*
 * Request type taken by GetBlacklistAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface BlacklistRequest extends ResourceModel {

}
