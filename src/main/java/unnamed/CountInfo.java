/*
 * Exposes a single count, which reads 0 until it is assigned.
 */
package unnamed;

public class CountInfo extends ViewData {
    private int count;

    public int getCount() {
        return count;
    }
}
