/*
 * Marker request type for Salati activation; declares no members.
 */
package unnamed;

public interface SalatiActivationRequest extends ResourceModel {

}
