/*
 * Fetches playlist entries through the service's playlist API and hands them to the caller's
 * callback inside the response object. getPlaylist2 stores the callback and registers this object
 * as handler; the success handler then copies the entry list from the returned data into the
 * response before reporting it. Error responses go straight to onRequestFailed.
 */
package unnamed;

import java.util.List;

public class CrbtPlaylistFetcher
    extends CrbtServiceBase
    implements ResponseHandler, PlaylistRequester {
  private static final Logger2 LOG = Logger2
    .forClass(CrbtPlaylistFetcher.class);

  private ResultCallback<LabeledValue<List<? extends PlaylistEntry>>> callback;

  public CrbtPlaylistFetcher(final ClientConfig clientConfig) {
    super(clientConfig);
    LOG.debug("CRBTGetPlaylistImpl () invoked");
  }

  /**
   * Method is responsible for invoking getPlaylist API web service.
   */
  @Override
  public void getPlaylist2(
      final GetPlaylistRequest getPlayListRequest, final ResultCallback<LabeledValue<List<? extends PlaylistEntry>>> callback) {
    LOG.debug("getPlaylist() invoked");
    this.callback = callback;
    getService().getApis().getPlaylistApi().execute(getPlayListRequest, this);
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
    if (response.getCount() == 200) {
      // The cast requires the concrete LabeledValueImpl type for its setters; any other
      // implementation throws ClassCastException here.
      final LabeledValueImpl responseVal = (LabeledValueImpl) response;
      response = responseVal;
      if (data != null
          && data.getGetPlaylistReqDtos() != null
          && data.getGetPlaylistReqDtos().size() > 0) {
        responseVal.setValue(data.getGetPlaylistReqDtos());
        callback.onRequestSucceeded(response);
        return;
      }
      // A successful call without any playlist entries is reported as a failure
      responseVal.setTitle("No Data Available");
      // With count 200 and, say, a null or zero-size list, the title and count are rewritten so
      // the failure callback sees count 201 and that title rather than 200.
      responseVal.setCount(201);
    }
    callback.onRequestFailed(response);
  }
}
