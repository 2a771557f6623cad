/*
 * Request type taken by DedicatedUserToneSettingsAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface DedicatedToneRequest extends ResourceModel {

}
