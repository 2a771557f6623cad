/*
 * Copies a tone through the copy-tone API and may refresh the user's subscription state before
 * reporting. copyTone2 stores the callback and registers this object as handler. On count 200, if
 * both the settings' plan and region are "0", a second request to the subscription-status API
 * runs, and its handler copies the returned status into the user settings before success is
 * reported. Otherwise success is reported at once. Non-200 counts fail unchanged.
 */
package unnamed;

public class CopyToneHandler extends CrbtServiceBase implements ResponseHandler, CopyToneService {

    private static final Logger2 LOG = Logger2.forClass(CopyToneHandler.class);

    private ResultCallback<LabeledValue> callback;

    public CopyToneHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTCopyToneImpl() invoked");
    }

    @Override
    public void copyTone2(CopyToneRequest requestData,
                         final ResultCallback<LabeledValue> callback) {
        LOG.debug("copyTone() invoked");
        this.callback = callback;
        getService().getApis().getCopyToneApi().execute(requestData, this);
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
            // Both values must equal "0" exactly; equals is called on the literal, so a null plan
            // or region skips the refresh.
            if ("0".equals(getService().getUserSettings().getPlan())
                    && "0".equals(getService().getUserSettings().getRegion())) {

                ResponseHandler subHandler = new ResponseHandler() {
                    @Override
                    public void handleResponse(LabeledValue data) {
                        // A failed status refresh still reports the copy as succeeded, with the
                        // original copy result.
                        callback.onRequestSucceeded(list);
                    }

                    @Override
                    public void handleResponseWithData(LabeledValue data, ApiResponse response) {

                        if (response.getSubscriptionStatus() != null) {

                            SubscriptionStatus subscriptionStatus = response.getSubscriptionStatus();
                            UserSettings settings = getService().getUserSettings();

                            // Status fields land in accountId, plan, primary and region in this
                            // pairing, so the next "0" test reads the two expiry values.
                            settings.setAccountId(subscriptionStatus.getActiveCRBTStaus());
                            settings.setPlan(subscriptionStatus.getCRBTServiceExpiry());
                            settings.setPrimary(subscriptionStatus.getActiveRRBTStaus());
                            settings.setRegion(subscriptionStatus.getRRBTServiceExpiry());
                            getService().setUserSettings(settings);

                            callback.onRequestSucceeded(list);
                        }
                    }
                };
                // The status request is sent with no request data.
                getService().getApis().getServiceSubscriptionStatusApi().execute(null, subHandler);
            } else {
                callback.onRequestSucceeded(list);
            }
        } else {
            callback.onRequestFailed(data);
        }
    }

}
