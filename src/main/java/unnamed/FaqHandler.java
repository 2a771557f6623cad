/*
 * Loads the FAQ list and passes it to the caller's callback. getFAQs2 stores the callback and
 * makes this object the FAQ API's handler. A 200 with at least one FAQ succeeds with that list as
 * the value. A 200 with none is relabelled "No Data Available" with count 201, and other counts
 * fail unchanged.
 */
package unnamed;

import java.util.List;

public class FaqHandler extends CrbtServiceBase implements ResponseHandler, FaqService {

    private static final Logger2 LOG = Logger2.forClass(FaqHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue<List<? extends FaqItem>>> callback;

    public FaqHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTFAQImpl() invoked");
    }

    @Override
    public void getFAQs2
            (ResourceModel requestData,
             ResultCallback<LabeledValue<List<? extends FaqItem>>> callback) {

        LOG.debug("getFAQs() invoked");
        this.callback = callback;
        getService().getApis().getFaqApi().execute(requestData, this);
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
            final LabeledValueImpl<List<? extends FaqItem>> list = (LabeledValueImpl) data;
            data = list;
            if (response != null && response.getFaqs() != null && response.getFaqs().size() > 0) {
                list.setValue(response.getFaqs());
                callback.onRequestSucceeded(data);
                // Returning keeps the shared failure call below from running.
                return;
            } else {
                list.setTitle("No Data Available");
                list.setCount(201);
            }
        }
        // Reached for non-200 counts and for the empty-list case.
        callback.onRequestFailed(data);
    }
}
