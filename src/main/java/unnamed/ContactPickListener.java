/*
 * Declares no members of its own; it only extends CommonFragmentContract.
 */
package unnamed;

public interface ContactPickListener extends CommonFragmentContract {


}
