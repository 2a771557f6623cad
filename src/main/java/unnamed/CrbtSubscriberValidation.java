/*
 * Validates an MSISDN through the provider's subscriberMsisdnValidationHandler and, if the server
 * accepts it, stores that number in the user settings. Only a 200 answer with an accepted user
 * status succeeds; every other path reports failure.
 */
package unnamed;

public class CrbtSubscriberValidation extends CrbtServiceBase implements ResponseHandler, CrbtSubscriberSettingsService {

    private static final Logger2 log = Logger2.forClass(CrbtSubscriberValidation.class);
    private ResultCallback<LabeledValue> callback;
    /**
     * Number from the latest authenticate3 call, written to the settings on success.
     */
    private String msisdn;

    public CrbtSubscriberValidation(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTSubscriberValidationImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            log.debug("User Status: " + (status != null ? status.getUserStatus() : null));
            // Accepted statuses are "000", "SC0000" and "100"; a null status or any other value
            // falls through to failure.
            if (status != null && status.getUserStatus() != null && (status.getUserStatus().equals("000") || status.getUserStatus().equals("SC0000") || status.getUserStatus().equals("100"))) {
                // Overwrites the count the callback sees: "SC0000" and "000" give 0, and "100"
                // gives 100.
                item.setCount(status.getUserStatus().equals("SC0000") ? 0 : Integer.parseInt(status.getUserStatus()));
                item.setTitle(data.getTitle());
                UserSettings settings = getService().getSettingsHolder().getSettings();
                settings.setMsisdn(msisdn);
                // The settings are read, changed and written back through the holder, so the
                // stored settings pick up the number.
                getService().getSettingsHolder().setSettings(settings);
                callback.onRequestSucceeded(data);
                return;
            } else {
                item.setTitle(data.getTitle());
            }

        } else if (data.getCount() == 500) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            log.debug("User Status: " + status.getUserStatus());
            if (status.getUserStatus() != null && status.getUserStatus().equals("002")) {
                item.setTitle(data.getTitle());
            }
        } else {
            callback.onRequestFailed(data);
            return;
        }
        // Reached from a 200 answer with an unaccepted status and from every 500 answer, whose
        // status must not be null.
        callback.onRequestFailed(data);


    }

    @Override
    public void authenticate3(MsisdnRequest request, ResultCallback<LabeledValue> callback) {
        log.debug("authenticate() invoked");
        this.callback = callback;
        msisdn = request.getMsisdn();
        getService().getProvider().subscriberMsisdnValidationHandler().execute(request, this);
    }
}
