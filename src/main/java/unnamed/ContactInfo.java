/*
 * Marker type for contacts. It declares no methods.
 */
package unnamed;

public interface ContactInfo {
}
