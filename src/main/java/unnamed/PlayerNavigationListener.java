/*
 * Callback through which the player asks its owner to move to the previous or next tune.
 */
package unnamed;

public interface PlayerNavigationListener {
    void onPrevious();

    void onNext();
}
