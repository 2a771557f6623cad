/*
 * Another empty interface, declaring no methods or constants.
 */
package unnamed;

public interface MarkerInterfaceTwo {
}
