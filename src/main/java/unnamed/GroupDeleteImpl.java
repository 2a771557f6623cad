/*
 * Deletes a group through the service's delete-group API and, on a 200 reply, returns the position
 * taken from the request so the caller can tell which entry was removed. deleteGroup2 records both
 * callback and position before starting the request with this instance as handler; the handlers
 * read those fields later, so a newer call replaces what an older reply would see.
 */
package unnamed;

public class GroupDeleteImpl extends CrbtServiceBase implements ResponseHandler, GroupDeleteApi {
    /**
     * Position from the latest request, echoed back in a PositionHolder on success.
     */
    private int position;
    private static final Logger2 logger = Logger2.forClass(GroupDeleteImpl.class);
    private ResultCallback<LabeledValue<? extends Object>> callback;

    public GroupDeleteImpl(ClientConfig config) {
        super(config);
        logger.debug("CRBTGroupDeleteImpl() invoked");
    }

    @Override
    public void deleteGroup2(final PositionRequest position,
                            final ResultCallback<LabeledValue<? extends Object>> callback) {
        logger.debug("deleteGroup() invoked");
        this.callback = callback;
        this.position = position.getPosition();
        getService().getApis().getDeleteGroupApi().execute(position, this);
    }


    @Override
    public void handleResponse(LabeledValue response) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue response, ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            LabeledValueImpl<PositionHolder> response1 = (LabeledValueImpl<PositionHolder>) response;
            PositionHolder holder = new PositionHolder();
            holder.setPosition(this.position);
            response1.setValue(holder);
            callback.onRequestSucceeded(response1);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
