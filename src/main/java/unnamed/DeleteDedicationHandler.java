/*
 * Sends a delete-dedication request and reports the result to the caller's callback.
 * getDeleteDedication2 stores the callback and makes this object the API's response handler. Count
 * 200 succeeds without reading the response body; other counts and the failure path fail
 * unchanged.
 */
package unnamed;

public class DeleteDedicationHandler extends CrbtServiceBase implements ResponseHandler, DeleteDedicationService {

    private static final Logger2 LOG = Logger2.forClass(DeleteDedicationHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue> callback;

    public DeleteDedicationHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTDeleteDedicationImpl() invoked");
    }

    @Override
    public void getDeleteDedication2(ResourceModel requestData, ResultCallback<LabeledValue> callback) {

        LOG.debug("getDeleteDedication() invoked");
        this.callback = callback;
        getService().getApis().getDeleteDedicationApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.debug("onFailure() invoked");
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {

        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {

            final LabeledValueImpl list = (LabeledValueImpl) data;

            callback.onRequestSucceeded(list);
        } else {
            callback.onRequestFailed(data);
        }
    }

}
