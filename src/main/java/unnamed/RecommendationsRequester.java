package unnamed;

import java.util.List;

public interface RecommendationsRequester {
  void getRecommendations2(
      final RecommendationsRequest request, final ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback);
}
