/*
 * Updates a group through the service's update-group API and reports the plain reply to the
 * callback stored by updateGroup2. This instance is the response handler, so updateGroup2 must be
 * called before any reply arrives. Replies with data succeed only on count 200; every other reply,
 * including one without data, is reported as a failure.
 */
package unnamed;

public class UpdateGroupImpl extends CrbtServiceBase implements ResponseHandler, UpdateGroupApi {

    private static final Logger2 logger = Logger2.forClass(UpdateGroupImpl.class);

    private ResultCallback<LabeledValue> callback;
    public UpdateGroupImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTGroupUpdateImpl() invoked");
    }

    @Override
    public void updateGroup2(final GroupRequest group,
                            final ResultCallback<LabeledValue> callback) {
        logger.debug("updateGroup() invoked");
        this.callback = callback;
        getService().getApis().getUpdateGroupApi().execute(group, this);
    }

    @Override
    public void handleResponse(final LabeledValue response) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(final LabeledValue response, final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            callback.onRequestSucceeded(response);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
