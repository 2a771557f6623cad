/*
 * Supplies a PlayListFragmentImpl, as SeeMorePlayListView does for its page.
 */
package unnamed;

public interface PlayListFragmentProvider {
    public PlayListFragmentImpl getPlayListFragment();
}
