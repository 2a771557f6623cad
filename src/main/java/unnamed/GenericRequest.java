/*
 * A ResourceModel subtype with no methods of its own.
 */
package unnamed;

public interface GenericRequest extends ResourceModel {

}
