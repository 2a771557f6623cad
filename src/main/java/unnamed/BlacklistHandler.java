/*
 * Loads the blacklist through the blacklist API and hands the entries to the caller's callback.
 * getBlacklist2 stores the callback and registers this object as the API's response handler. A 200
 * count with at least one entry succeeds with the entry list set as the value. A 200 with no
 * entries is relabelled "No Data Available" with count 201, and every other case fails with the
 * result unchanged.
 */
package unnamed;

import java.util.List;

public class BlacklistHandler extends CrbtServiceBase implements ResponseHandler, BlacklistService {

    private static final Logger2 LOG = Logger2.forClass(BlacklistHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue<List<? extends BlacklistEntry>>> callback;

    public BlacklistHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetBlacklistImpl() invoked");
    }

    @Override
    public void getBlacklist2
            (BlacklistRequest requestData,
             ResultCallback<LabeledValue<List<? extends BlacklistEntry>>> callback) {

        LOG.debug("getBlacklist() invoked");
        this.callback = callback;
        getService().getApis().getBlacklistApi().execute(requestData, this);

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
            final LabeledValueImpl<List<? extends BlacklistEntry>> list = (LabeledValueImpl) data;
            data = list;
            if (response != null && response.getGetBlacklistDetails() != null && response.getGetBlacklistDetails().size() > 0) {
                list.setValue(response.getGetBlacklistDetails());
                callback.onRequestSucceeded(data);
                // Returning here keeps the shared onRequestFailed call below from also firing.
                return;
            } else {
                list.setTitle("No Data Available");
                list.setCount(201);
            }
        }
        // Reached for non-200 counts and for the empty-list case after its relabelling.
        callback.onRequestFailed(data);
    }

}
