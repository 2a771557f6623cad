/*
 * Receives the index of a chosen position.
 */
package unnamed;

public interface PositionListener {
    void onPositionSelected(int position);
}
