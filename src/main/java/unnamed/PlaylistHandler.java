/*
 * Fetches tone listings and merges every group's tones into one playlist for the caller's
 * callback. getMyPlaylist2 stores the callback and sends the request to the list-tones API with
 * this object as handler. A 200 with at least one group succeeds with the merged list as the
 * value. A 200 with no groups is relabelled "No Data Available" with count 201, and other counts
 * fail unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PlaylistHandler extends CrbtServiceBase implements ResponseHandler, PlaylistService {

    private static final Logger2 LOG = Logger2.forClass(PlaylistHandler.class);

    /**
     * Callback of the latest request; the handler methods report to whatever is stored here.
     */
    private ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback;

    public PlaylistHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetMyPlaylistImpl() invoked");
    }

    /**
     * Merges the tones of all groups into one list in first-seen order; the LinkedHashSet drops
     * any tone equal to one already added, e.g. groups [A,B] and [B,C] give [A,B,C] when the two
     * Bs are equal.
     */
    private List<ToneDetails> parseToneList(List<ListTonesData> listTonesData) {
        Set set = new LinkedHashSet<>();
        for (ListTonesData data : listTonesData) {
            set.addAll(data.getToneInfos());
        }
        return new ArrayList<>(set);
    }

    @Override
    public void getMyPlaylist2
            (ListTonesRequest requestData, ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback) {

        LOG.debug("getMyPlaylist() invoked");
        this.callback = callback;
        getService().getApis().getListTonesApi().execute(requestData, this);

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
            final LabeledValueImpl<List<? extends ToneDetails>> playList = (LabeledValueImpl) data;
            data = playList;
            if (response != null && response.getListTonesData() != null && response.getListTonesData().size() > 0) {
                // The cast treats the API's groups as ListTonesData for parseToneList.
                playList.setValue(parseToneList((List<ListTonesData>) response.getListTonesData()));
                callback.onRequestSucceeded(data);
                return;
            } else {
                playList.setTitle("No Data Available");
                playList.setCount(201);
            }
        }
        // Reached for non-200 counts and for the relabelled empty case.
        callback.onRequestFailed(data);
    }

}
