/*
 * Marker request type for security token calls; declares no members.
 */
package unnamed;

public interface SecurityTokenRequest extends ResourceModel {
}
