/*
 * A ResourceModel subtype declaring no methods of its own; CreateGroupAPI itself accepts any
 * ResourceModel.
 */
package unnamed;

public interface CreateGroupRequest extends ResourceModel {

}
