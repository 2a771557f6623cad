/*
 * Refers a tone by sending the request to the service's refer-tone API with this instance as the
 * response handler. referTune2 stores the callback the handlers use; a reply with data succeeds
 * only on count 200, and every other reply is passed unchanged to onRequestFailed.
 */
package unnamed;

public class ReferToneImpl extends CrbtServiceBase implements ResponseHandler, ReferToneApi {

    private static final Logger2 logger = Logger2.forClass(ReferToneImpl.class);
    private ResultCallback<LabeledValue> callback;
    public ReferToneImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTReferTuneImpl() invoked");
    }

    @Override
    public void referTune2(ReferToneRequest request, ResultCallback<LabeledValue> callback) {
        logger.debug("referTune() invoked");
        this.callback = callback;
        getService().getApis().getReferToneApi().execute(request, this);
    }

    @Override
    public void handleResponse(LabeledValue response) {
        logger.warn("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue response, ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            callback.onRequestSucceeded(response);
        } else {
            callback.onRequestFailed(response);
        }
    }
}
