/*
 * Contract for requesting song recommendations, delivered as search result items through the
 * callback.
 */
package unnamed;

import java.util.List;

public interface RecommendationsRequester {
  void getRecommendations2(
      final GetRecommendationsRequest request, final ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback);
}
