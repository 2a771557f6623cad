/*
 * A ResourceModel subtype that declares no further methods.
 */
package unnamed;

public interface ExtraResourceModel extends ResourceModel {
}
