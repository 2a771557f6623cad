/*
 * Deletes a tone and, for some users, refreshes subscription status before reporting. deleteTone2
 * records the callback and the request's position, then registers this object as the delete API's
 * handler. On count 200 with plan and region both "1", a subscription-status request follows; its
 * handler copies the status into the user settings and attaches a DeleteToneInfo holding the saved
 * position before success. Otherwise a 200 succeeds at once without that value, and other counts
 * fail unchanged.
 */
package unnamed;

public class DeleteToneHandler extends CrbtServiceBase implements ResponseHandler, DeleteToneService {

    private static final Logger2 LOG = Logger2.forClass(DeleteToneHandler.class);

    private ResultCallback<LabeledValue<? extends Object>> callback;

    /**
     * Position from the latest deleteTone2 call, kept so the status handler can attach it to the
     * result after the second request.
     */
    private int toneIndex;

    public DeleteToneHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTDeleteToneImpl() invoked");
    }

    @Override
    public void deleteTone2(DeleteToneRequest requestData, ResultCallback<LabeledValue<? extends Object>> callback) {
        LOG.debug("deleteTone() invoked");
        this.callback = callback;
        // Captured here because the request object is not passed to the response handlers.
        this.toneIndex = requestData.getPosition();
        getService().getApis().getDeleteToneApi().execute(requestData, this);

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
            final LabeledValueImpl labeledValue = (LabeledValueImpl) data;
            if (data.getCount() == 200) {
                // Both must equal "1" exactly; equals is called on the literal, so null values
                // skip the refresh.
                if ("1".equals(getService().getUserSettings().getPlan())
                        && "1".equals(getService().getUserSettings().getRegion())) {
                    ResponseHandler subHandler = new ResponseHandler() {
                        @Override
                        public void handleResponse(LabeledValue data) {
                            // A failed status request still reports success, without the
                            // DeleteToneInfo value.
                            callback.onRequestSucceeded(labeledValue);
                        }

                        @Override
                        public void handleResponseWithData(LabeledValue data, ApiResponse response) {

                            if (response.getSubscriptionStatus() != null) {

                                SubscriptionStatus subscriptionStatus = response.getSubscriptionStatus();
                                UserSettings settings = getService().getUserSettings();

                                settings.setAccountId(subscriptionStatus.getActiveCRBTStaus());
                                settings.setPlan(subscriptionStatus.getCRBTServiceExpiry());
                                settings.setPrimary(subscriptionStatus.getActiveRRBTStaus());
                                settings.setRegion(subscriptionStatus.getRRBTServiceExpiry());
                                getService().setUserSettings(settings);

                                // Only this path attaches the position, e.g. a request at position
                                // 3 yields a result whose value is a DeleteToneInfo set to 3.
                                DeleteToneInfo deleteToneInfo = new DeleteToneInfo();
                                deleteToneInfo.setValue(toneIndex);
                                labeledValue.setValue(deleteToneInfo);

                                callback.onRequestSucceeded(labeledValue);
                            }
                        }
                    };
                    getService().getApis().getServiceSubscriptionStatusApi().execute(null, subHandler);
                } else {
                    callback.onRequestSucceeded(labeledValue);
                }
            }
        } else {
            callback.onRequestFailed(data);
        }
    }

}
