/*
 * Upgrades a pack by passing the request to the service's pack-upgrade API with this instance as
 * the response handler, then relays the reply to the callback saved by upgradePack. A reply with
 * data and count 200 is reported as success; any other count, and any reply without data, is
 * reported as failure. The reply object itself is passed on, with no value attached.
 */
package unnamed;

public class PackUpgradeImpl extends CrbtServiceBase implements ResponseHandler, PackUpgradeApi {
    private static final Logger2 logger = Logger2.forClass(PackUpgradeImpl.class);

    private ResultCallback<LabeledValue> callback;
    public PackUpgradeImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTPackUpgradeImpl() invoked");
    }

    @Override
    public void upgradePack(final PackUpgradeRequest packUpgradeRequest, final ResultCallback<LabeledValue> callback) {
        logger.debug("authenticate() invoked");
        this.callback = callback;
        getService().getApis().getPackUpgradeApi().execute(packUpgradeRequest, this);
    }

    @Override
    public void handleResponse(final LabeledValue responseDescription) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(responseDescription);
    }

    @Override
    public void handleResponseWithData(final LabeledValue responseDescription, final ApiResponse pmResponse) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + responseDescription.getCount());
        if (responseDescription.getCount() == 200) {
            LabeledValueImpl<Object> responseDescription1 = (LabeledValueImpl<Object>) responseDescription;
            callback.onRequestSucceeded(responseDescription1);
        } else {
            callback.onRequestFailed(responseDescription);
        }
    }
}
