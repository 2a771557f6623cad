package unnamed;

/**
 * Interface for banner pager view
 */
public interface BannerPagerView {

    /**
     * Receives the page index from onPageSelected.
     */
    void selectPage(final int position);

    /**
     * Initiated from the onPause() cycle
     */
    void pause();

    /**
     * Initiated from the onResume() cycle
     */
    void resume();
}
