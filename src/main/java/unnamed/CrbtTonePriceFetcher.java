/*
 * Looks up tone prices through the service's tone-price API and reports them to the caller's
 * callback. getTonePrice2 stores the callback and registers this object as handler; on a 200 count
 * the data handler places the price list into the response before reporting success.
 */
package unnamed;

import java.util.List;

public class CrbtTonePriceFetcher
    extends CrbtServiceBase
    implements ResponseHandler, TonePriceRequester {
  private static final Logger2 LOG = Logger2
    .forClass(CrbtTonePriceFetcher.class);

  private ResultCallback<LabeledValue<List<? extends TonePrice>>> callback;

  public CrbtTonePriceFetcher(final ClientConfig clientConfig) {
    super(clientConfig);
    LOG.debug("CRBTGetTonePriceImpl() invoked");
  }

  /**
   * Method invokes getTonePrice API web service.
   */
  @Override
  public void getTonePrice2(
      final TonePriceRequest tonePriceRequest, final ResultCallback<LabeledValue<List<? extends TonePrice>>> callback) {
    LOG.debug("getTonePrice() invoked");
    this.callback = callback;
    getService().getApis().getTonePriceApi().execute(tonePriceRequest, this);
  }

  /**
   * Method is responsible for handling error response from web
   * services.
   */
  @Override
  public void handleResponse(final LabeledValue response) {
    LOG.debug("onFailure() invoked");
    callback.onRequestFailed(response);
  }

  @Override
  public void handleResponseWithData(
      LabeledValue response,
      final ApiResponse data) {
    LOG.debug("onSuccess() invoked");
    LOG.debug("Status Code: " + response.getCount());
    // Success needs both count 200 and a non-empty price list; a 200 with a null or empty list
    // falls through to onRequestFailed without changing count or title.
    if (response.getCount() == 200) {
      // The cast is needed to call setValue and throws ClassCastException for any other
      // implementation.
      final LabeledValueImpl responseVal = (LabeledValueImpl) response;
      response = responseVal;
      if (data.getPriceToneDetails() != null
          && data.getPriceToneDetails().size() > 0) {
        responseVal.setValue(data.getPriceToneDetails());
        callback.onRequestSucceeded(response);
        return;
      }
    }
    callback.onRequestFailed(response);
  }
}
