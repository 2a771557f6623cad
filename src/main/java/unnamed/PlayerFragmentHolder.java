/*
 * Exposes the PlayerFragment that a view holds.
 */
package unnamed;

public interface PlayerFragmentHolder {

    public PlayerFragment getPlayerFragment();
}
