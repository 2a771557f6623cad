/*
 * Loads the karaoke tone list and passes it to the caller's callback. getKaroakeList2 stores the
 * callback and makes this object the karaoke-list API's handler. A 200 with at least one tone
 * succeeds with that list as the value. A 200 with an empty or missing list is relabelled "No Data
 * Available" with count 201, and other counts fail unchanged.
 */
package unnamed;

import java.util.List;

public class KaraokeHandler extends CrbtServiceBase implements ResponseHandler, KaraokeService {

    private static final Logger2 LOG = Logger2.forClass(KaraokeHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue<List<? extends KaraokeToneInfo>>> callback;

    public KaraokeHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetKaroakeListImpl() invoked");
    }

    @Override
    public void getKaroakeList2
            (KaraokeRequest requestData,
             ResultCallback<LabeledValue<List<? extends KaraokeToneInfo>>> callback) {

        LOG.debug("getKaroakeList() invoked");
        this.callback = callback;
        getService().getApis().getKaraokeListApi().execute(requestData, this);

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
            final LabeledValueImpl<List<? extends KaraokeToneInfo>> songs = (LabeledValueImpl) data;
            data = songs;
            if (response != null && response.getKaroakeListResponse() != null && response.getKaroakeListResponse().size() > 0) {
                songs.setValue(response.getKaroakeListResponse());
                callback.onRequestSucceeded(data);
                // Returning keeps the shared failure call below from running.
                return;
            } else {
                songs.setTitle("No Data Available");
                songs.setCount(201);
            }
        }
        // Reached for non-200 counts and for the relabelled empty case.
        callback.onRequestFailed(data);
    }

}
