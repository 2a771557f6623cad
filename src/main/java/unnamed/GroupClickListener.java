/*
 * Receives the CallerGroup of a tapped group row.
 */
package unnamed;

public interface GroupClickListener {
    void onGroupClick(CallerGroup data);
}
