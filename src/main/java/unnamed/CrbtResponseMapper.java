/*
 * Generic type over a ResourceModel and a result type; it declares no methods.
 */
package unnamed;

public interface CrbtResponseMapper<T extends ResourceModel, R extends Object> {
}
