/*
 * Marker request type for service status; adds nothing to ResourceModel.
 */
package unnamed;

public interface ServiceStatusRequest extends ResourceModel {

}
