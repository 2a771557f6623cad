/*
 * Exposes the ComponentLifecycle of whatever object implements it.
 */
package unnamed;

public interface LifecycleProvider {

    ComponentLifecycle getLifecycle();

}
