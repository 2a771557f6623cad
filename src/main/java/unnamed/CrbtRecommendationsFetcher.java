/*
 * Fetches recommended songs through the service's recommendations API and delivers them to the
 * caller's callback. getRecommendations2 stores the callback and registers this object as handler
 * for the response. The non-data handler logs at warn level and fails at once, while the data
 * handler succeeds only when the count is 200 and the data carries a song list.
 */
package unnamed;

import java.util.List;

public class CrbtRecommendationsFetcher
    extends CrbtServiceBase
    implements ResponseHandler, RecommendationsRequester {
  private static final Logger2 LOG = Logger2
    .forClass(CrbtRecommendationsFetcher.class);

  private ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback;

  public CrbtRecommendationsFetcher(final ClientConfig clientConfig) {
    super(clientConfig);
    LOG.debug("CRBTGetRecommendationsImpl() invoked");
  }

  /**
   * Method invokes getRecommendations API web service.
   */
  @Override
  public void getRecommendations2(
      final GetRecommendationsRequest reccomendationsRequest, final ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback) {
    LOG.debug("getRecommendations() invoked");
    this.callback = callback;
    getService().getApis().getRecommendationsApi().execute(reccomendationsRequest, this);
  }

  /**
   * Method is responsible for handling error response from web
   * services.
   */
  @Override
  public void handleResponse(final LabeledValue response) {
    LOG.warn("onFailure() invoked");
    callback.onRequestFailed(response);
  }

  @Override
  public void handleResponseWithData(
      final LabeledValue response,
      final ApiResponse data) {
    LOG.debug("onSuccess() invoked");
    LOG.debug("Status Code: " + response.getCount());
    // An empty but non-null song list still passes and is delivered as success; a null data object
    // or list, or any count other than 200, fails with the response unchanged.
    if (response.getCount() == 200
        && data != null
        && data.getRecommendationsSongsList() != null) {
      final LabeledValueImpl responseVal = (LabeledValueImpl) response;
      responseVal.setValue(data.getRecommendationsSongsList());
      callback.onRequestSucceeded(responseVal);
    } else {
      callback.onRequestFailed(response);
    }
  }
}
