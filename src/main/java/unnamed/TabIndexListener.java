/*
 * Callback contract taking a single int tab index argument.
 */
package unnamed;

public interface TabIndexListener {

    void onIndexChanged(int index);
}
