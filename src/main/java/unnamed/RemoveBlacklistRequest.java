/*
 * Request type taken by RemoveBlacklistAPI and AddBlacklistAPI; adds no methods to ResourceModel.
 */
package unnamed;

public interface RemoveBlacklistRequest extends ResourceModel {
}
