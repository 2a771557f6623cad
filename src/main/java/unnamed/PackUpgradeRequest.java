/*
 * Marker request type for pack upgrades; no members beyond ResourceModel.
 */
package unnamed;

public interface PackUpgradeRequest extends ResourceModel {
}
