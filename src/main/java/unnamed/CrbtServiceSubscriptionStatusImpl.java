/*
 * Looks up a subscription status through the service-subscription-status API and returns it to the
 * caller. getSubscriptionStatus2 stores the callback and names this object as the handler. A 200
 * reply with a status object succeeds, with that status as the value. A 200 reply without one
 * becomes count 201 with title No Data Available and fails; other counts fail unchanged.
 */
package unnamed;

public class CrbtServiceSubscriptionStatusImpl extends CrbtServiceBase implements ResponseHandler, CrbtSubscriptionStatusApi {
    private static final Logger2 log = Logger2.forClass(CrbtServiceSubscriptionStatusImpl.class);

    private ResultCallback<LabeledValue<? extends SubscriptionStatus>> callback;

    public CrbtServiceSubscriptionStatusImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTServiceSubscriptionStatusImpl() invoked");
    }

    @Override
    public void getSubscriptionStatus2(ResourceModel request, ResultCallback<LabeledValue<? extends SubscriptionStatus>> callback) {
        log.debug("getSubscriptionStatus() invoked");
        this.callback = callback;
        getService().getApis().getServiceSubscriptionStatusApi().execute(request, this);
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        // Worked case: count 200 with a null status sets count 201, skips the return and falls
        // through to onRequestFailed with the rewritten object.
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            if(data != null && data.getSubscriptionStatus() != null) {
                cr.setValue(data.getSubscriptionStatus());
                callback.onRequestSucceeded(cr);
                return;
            }
            else {
                cr.setTitle("No Data Available");
                cr.setCount(201);
            }
        }
        callback.onRequestFailed(labeledValue);
    }
}
