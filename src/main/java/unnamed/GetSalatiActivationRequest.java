/*
 * Adds no members to ResourceModel and only gives this request its own type.
 */
package unnamed;

public interface GetSalatiActivationRequest extends ResourceModel {
}
