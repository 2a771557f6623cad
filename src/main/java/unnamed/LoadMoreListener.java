/*
 * Receives DynamicLoadAdapter's request for the page after loadedCount items.
 */
package unnamed;

public interface LoadMoreListener {

    void onLoadMore2(int loadedCount, int pageSize);

}
