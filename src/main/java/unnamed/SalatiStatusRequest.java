/*
 * Marker request type for Salati status; adds nothing to ResourceModel.
 */
package unnamed;

public interface SalatiStatusRequest extends ResourceModel {

}
