/*
 * Loads music-box search results and passes them to the caller's callback. getMusicBoxContents2
 * stores the callback and makes this object the music-box API's handler. A 200 with at least one
 * result succeeds with those results as the value. An empty or missing result list fails with the
 * data as received, keeping count 200 and its title, and other counts fail unchanged.
 */
package unnamed;

import java.util.List;

public class MusicBoxHandler extends CrbtServiceBase implements ResponseHandler, MusicBoxService {

    private static final Logger2 LOG = Logger2.forClass(MusicBoxHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback;

    public MusicBoxHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetMusicBoxImpl() invoked");
    }

    @Override
    public void getMusicBoxContents2
            (MusicBoxRequest requestData, final ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback) {
        LOG.debug("getMusicBoxContents() invoked");
        this.callback = callback;
        getService().getApis().getMusicBoxApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.warn("onFailure() invoked");
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {
        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());
        if (data.getCount() == 200) {
            if (response != null && response.getSearchedData() != null && response.getSearchedData().size() > 0) {
                final LabeledValueImpl<List<? extends SearchResultItem>> list = (LabeledValueImpl) data;
                list.setValue(response.getSearchedData());
                callback.onRequestSucceeded(list);
            } else {
                // No relabelling here, so the caller gets a failure whose count is still 200.
                callback.onRequestFailed(data);
            }
        } else {
            callback.onRequestFailed(data);
        }
    }
}
