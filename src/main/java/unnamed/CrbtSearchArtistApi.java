/*
 * Declares an asynchronous search that returns a labeled list of search result items.
 */
package unnamed;

import java.util.List;

public interface CrbtSearchArtistApi {
    void search2(SearchRequest request, ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback);
}
