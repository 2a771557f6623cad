/*
 * Another ResourceModel subtype that adds no methods.
 */
package unnamed;

public interface GenericResource extends ResourceModel {
}
