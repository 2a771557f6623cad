/*
 * Loads the playlists shown on the playlist screen. loadPlaylist sends one request with fixed
 * parameters and a fresh session id. An anonymous ResultCallback maps each returned PlaylistEntry
 * to a ToneDisplayItem and hands them to the callback inside a ToneDetail. On failure the callback
 * gets a ToneDetail that carries only the error title. init and setData only log, and loadData
 * does not use the data passed to it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistReqDto;

public class MusicChannelModel extends BaseModel {
    private static final Logger logger = Logger.getLogger(MusicChannelModel.class);
    /**
     * Fixed request values, sent unchanged with every playlist request.
     */
    private final String contentTypeId = "2";
    private final String includeAll = "T";
    private final String listType = "MB";

    public MusicChannelModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.info("MusicChannelModel() invoked");

    }

    @Override
    public void init(Context context, ViewData data) {
        init(context, (ToneDetail)data);
    }

    public void init(Context context, ToneDetail musicBoxResult) {
        logger.info("init() invoked");

    }


    @Override
    public void setData(ViewData viewData) {
        setData10((ToneDetail)viewData);
    }

    public void setData10(ToneDetail viewData) {
        logger.info("setData() invoked");
    }

    @Override
    public void loadData(ViewData viewData) {
        loadPlaylist((ToneDetail)viewData);
    }

    public void loadPlaylist(final ToneDetail viewData) {
        logger.info("getData() invoked");
        GetPlaylistReqDto getPlaylistReqDto = new GetPlaylistReqDto();
        // A new random UUID per request gives every request its own client session id.
        getPlaylistReqDto.setClientSessionId(UUID.randomUUID().toString());
        getPlaylistReqDto.setContentTypeId(contentTypeId);
        getPlaylistReqDto.setIsAll(includeAll);
        getPlaylistReqDto.setType(listType);
        getHost().getPlayerHandler().getSearchService().getPlaylist2(getPlaylistReqDto, new ResultCallback() {

            // Channel name becomes the tone name, tone code becomes the tone id, and the preview
            // image is copied. An empty result still produces a ToneDetail, with an empty tone
            // list.
            public void handleSuccess(LabeledValue<List<? extends PlaylistEntry>> result) {
                logger.info("onSuccess() invoked");
                List<ToneDisplayItem> toneDisplayItems = new ArrayList<>();
                for(PlaylistEntry channelItem : result.getValue()) {
                    ToneDisplayItem toneDisplayItem  = new ToneDisplayItem();
                    toneDisplayItem.setToneName(channelItem.getChannelName());
                    toneDisplayItem.setToneId(channelItem.getToneCode());
                    toneDisplayItem.setPreviewImageUrl(channelItem.getPreviewImage());
                    toneDisplayItems.add(toneDisplayItem);
                }
                ToneDetail toneDetail = new ToneDetail();
                toneDetail.setTones(toneDisplayItems);
                getCallback().onSuccess(toneDetail);
            }

            @Override
            public void onRequestFailed(Object result) {
                handleFailure((LabeledValue) result);
            }

            public void handleFailure(LabeledValue<List<? extends PlaylistEntry>> result) {
                logger.info("onFailure() invoked");
                ToneDetail toneDetail  = new ToneDetail();
                // Only the failure's title is kept, stored as the description.
                toneDetail.setDescription(result.getTitle());
                getCallback().onFailure(toneDetail);
            }

            @Override
            public void onRequestSucceeded(Object result) {
                handleSuccess((LabeledValue) result);
            }
        });

    }
}
