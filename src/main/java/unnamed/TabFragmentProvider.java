/*
 * Hands out the tab fragment that hosts a screen's pages.
 */
package unnamed;

public interface TabFragmentProvider {
    ColoredTabFragment getEtisalatTabFragment();
}
