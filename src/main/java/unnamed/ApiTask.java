/*
 * Marks an API task as a Runnable, so an executor can run it.
 */
package unnamed;

public interface ApiTask extends Runnable {
}
