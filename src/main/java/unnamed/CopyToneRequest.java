/*
 * Request type taken by CopyToneAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface CopyToneRequest extends ResourceModel {

}
