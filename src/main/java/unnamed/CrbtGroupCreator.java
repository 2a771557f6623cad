/*
 * Sends a create-group request through the service's API and relays the result to the caller's
 * callback. createGroup2 stores the callback, then passes this object as the handler, so the API's
 * later call to either handler method reaches the most recently stored callback.
 */
package unnamed;

public class CrbtGroupCreator extends CrbtServiceBase implements ResponseHandler, GroupCreateRequester {
  private static final Logger2 LOG = Logger2.forClass(CrbtGroupCreator.class);

  private ResultCallback<LabeledValue> callback;

  public CrbtGroupCreator(final ClientConfig clientConfig) {
    super(clientConfig);
    LOG.debug("CRBTGroupCreateImpl() invoked");
  }

  /**
   * Method is responsible for invoking createGroup API web
   * service.
   */
  @Override
  public void createGroup2(CreateGroupRequest garreq, final ResultCallback<LabeledValue> callback) {
    LOG.debug("createGroup() invoked");
    this.callback = callback;
    getService().getApis().getCreateGroupApi().execute(garreq, this);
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
  public void handleResponseWithData(LabeledValue response, final ApiResponse data) {
    LOG.debug("onSuccess() invoked");
    LOG.debug("Status Code: " + response.getCount());
    // Only a count of exactly 200 is success; any other value, for example 404, goes to
    // onRequestFailed with the same response object.
    if (response.getCount() == 200) {
      callback.onRequestSucceeded(response);
    } else {
      callback.onRequestFailed(response);
    }
  }
}
