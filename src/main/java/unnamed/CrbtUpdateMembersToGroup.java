/*
 * Sends an UpdateMembersToGroupRequest through the provider's updateMembersToGroupHandler, with
 * this object as the ResponseHandler, and reports to the callback stored on each call. A count of
 * 200 is success, passed on as a LabeledValueImpl; any other count, or handleResponse, is failure,
 * passed on unchanged.
 */
package unnamed;

public class CrbtUpdateMembersToGroup extends CrbtServiceBase implements ResponseHandler, CrbtUpdateMembersService {

    private static final Logger2 log = Logger2.forClass(CrbtUpdateMembersToGroup.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtUpdateMembersToGroup(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTupdateMembersToGroupImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");

        if (data.getCount() == 200) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            callback.onRequestSucceeded(item);

        } else {
            callback.onRequestFailed(data);
        }
    }

    @Override
    public void updateMembersToGroup(UpdateMembersToGroupRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("authenticate() invoked");
        // Set before execute so the answer finds it; a later call replaces it.
        this.callback = callback;
        getService().getProvider().updateMembersToGroupHandler().execute(request, this);
    }
}
