/*
 * Request type taken by AddToneToGroupSettingsAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface AddToneToGroupSettingsRequest extends ResourceModel {

}
