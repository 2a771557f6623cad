/*
 * A BannerSearchItem that redeclares getLikeCount with a String result; used for search and
 * recommendation lists.
 */
package unnamed;

public interface SearchResultItem extends BannerSearchItem {
    @Override
    String getLikeCount();
}
