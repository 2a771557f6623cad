/*
 * Enumerates three search modes, two banner-based and one normal.
 */
package unnamed;

public enum SearchMode {
    BANNERSEARCH,
    MANUAL_BANNER,
    NORMAL_SEARCH,
}
