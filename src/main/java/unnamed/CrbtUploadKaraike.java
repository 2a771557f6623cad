/*
 * Sends an UploadKaraokeRequest through the provider's uploadKaraokeHandler and reports the
 * outcome to the callback stored by uploadKaraike, with this object receiving the answer. Only a
 * count of 200 is success; handleResponse logs a warning and reports failure.
 */
package unnamed;

public class CrbtUploadKaraike extends CrbtServiceBase implements ResponseHandler, CrbtUploadKaraikeService {


    private static final Logger2 log = Logger2.forClass(CrbtUploadKaraike.class);
    private ResultCallback<LabeledValue> callback;

    public CrbtUploadKaraike(ClientConfig clientConfig) {
        super(clientConfig);
        log.debug("CRBTUploadKaraikeImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse status) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + data.getCount());

        if (data.getCount() == 200) {

            LabeledValueImpl item = (LabeledValueImpl) data;
            callback.onRequestSucceeded(item);

        } else {
            callback.onRequestFailed(data);
        }
    }

    @Override
    public void uploadKaraike(UploadKaraokeRequest request, ResultCallback<LabeledValue> callback) {
        // Stored before execute so the answer can reach it; one pending request per instance.
        this.callback = callback;
        getService().getProvider().uploadKaraokeHandler().execute(request, this);
    }
}
