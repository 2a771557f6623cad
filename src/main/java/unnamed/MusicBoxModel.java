/*
 * Model for a playlist screen with two loads reported to the same callback. loadData requests the
 * first 20 music-box tones for the tone code in the data's detail title; with this model as result
 * callback, it maps the response to a new ToneListResult of ToneItem entries. updateData instead
 * requests the playlist details for that tone code, fills the subtitle and image of the given
 * data, and returns that same object. On failure, both pass the response title along as the
 * description.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import talvemex.com.crbtframework.api.apitask.dto.getmusicbox.GetMusicBoxReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistReqDto;

public class MusicBoxModel extends BaseModel implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(MusicBoxModel.class);

    /**
     * Type code sent in both requests.
     */
    private final String musicBoxType = "MB";

    public MusicBoxModel(
            WishlistHost host,
            Callback callback)
    {
        super(host, callback);

        LOG.debug("MusicBoxModel() invoked");
    }

    @Override
    public void initialize(Context context, ViewData data)
    {
        initialize(context, (ToneListResult) data);
    }

    public void initialize(Context context, ToneListResult cricketData)
    {
        LOG.debug("init() invoked");
    }

    @Override
    public void updateData(ViewData data)
    {
        loadPlaylist((ToneListResult) data);
    }

    /**
     * Copies seven fields of each search result into a ToneItem, keeping their order; an empty
     * input gives an empty list.
     */
    private List<ToneItem2> toToneList(List< ? extends SearchResultItem> resultItems)
    {
        List<ToneItem2> toneItems = new ArrayList<ToneItem2>();

        for (SearchResultItem resultItem : resultItems)
        {
            ToneItem toneItem = new ToneItem();
            toneItem.setToneId(resultItem.getToneId());
            toneItem.setToneName(resultItem.getToneName());
            toneItem.setToneUrl(resultItem.getToneUrl());
            toneItem.setPreviewImageUrl(resultItem.getPreviewImageUrl());
            toneItem.setArtistName(resultItem.getArtistName());
            toneItem.setAlbumName(resultItem.getAlbumName());
            toneItem.setLikeCount(resultItem.getLikeCount());

            toneItems.add(toneItem);
        }

        return toneItems;
    }

    public void onSuccess(LabeledValue< List< ? extends SearchResultItem>> response) {
        LOG.debug("onSuccess() invoked");

        LOG.debug("Response Size : " + response.getValue().size());

        ToneListResult musicBoxData = new ToneListResult();
        musicBoxData.setTones(toToneList(response.getValue()));

        getCallback().onSuccess(musicBoxData);
    }

    public void loadMusicBox(final ToneListResult toneListData)
    {
        LOG.debug("getData() invoked");

        GetMusicBoxReqDto getMusicBoxReqDto = new GetMusicBoxReqDto();
        // Requires data with a non-null detail, whose title is used as the tone code.
        getMusicBoxReqDto.setToneCode(toneListData.getDetail().getTitle());
        getMusicBoxReqDto.setPageNo("1");
        getMusicBoxReqDto.setPerPageCount("20");
        getMusicBoxReqDto.setType(musicBoxType);
        getMusicBoxReqDto.setMsisdn(((getAppComponent()
                .getLocalStore())
                .getUserSettings())
                .getMsisdn());

        ( getAppComponent().getApiClient()).getRecommendationService().getMusicBoxContents2(getMusicBoxReqDto, this);
    }

    @Override
    public void onResultFailure(Object result)
    {
        onFailure((LabeledValue) result);
    }

    @Override
    public void loadData(ViewData data)
    {
        loadMusicBox((ToneListResult) data);
    }

    public void onFailure(LabeledValue< List< ? extends SearchResultItem>> response) {
        LOG.debug("onFailure() invoked");

        ToneListResult musicBoxData = new ToneListResult();
        musicBoxData.setDescription(response.getTitle());
        getCallback().onFailure(musicBoxData);
    }



    public void loadPlaylist(final ToneListResult toneListData)
    {
        LOG.debug("setData() invoked");
        final GetPlaylistReqDto getPlaylistReqDto = new GetPlaylistReqDto();

        // A fresh session id is generated for each request.
        getPlaylistReqDto.setClientSessionId(UUID.randomUUID().toString());
        getPlaylistReqDto.setContentTypeId("2");
        getPlaylistReqDto.setIsAll("T");
        getPlaylistReqDto.setToneCode(toneListData.getDetail().getTitle());
        getPlaylistReqDto.setType(musicBoxType);

        ( getAppComponent().getApiClient()).getSearchService().getPlaylist2(getPlaylistReqDto, new ResultCallback()
        {
            public void onPlaylistLoaded(LabeledValue< List< ? extends PlaylistEntry>> data)
            {
                LOG.debug("onSuccess() invoked");

                // Only the first entry is read; an empty list leaves the detail unchanged and
                // still reports success.
                if (!data.getValue().isEmpty() && data.getValue().get(0) != null)
                {
                    PlaylistEntry response = data.getValue().get(0);

                    toneListData.getDetail().setSubtitle(response.getChannelName());
                    toneListData.getDetail().setImageUrl(response.getPreviewImage());
                }


                getCallback().onSuccess(toneListData);

            }

            @Override
            public void onRequestFailed(Object data)
            {
                onPlaylistFailed((LabeledValue< List< ? extends PlaylistEntry>>) data);
            }

            public void onPlaylistFailed(LabeledValue< List< ? extends PlaylistEntry>> response)
            {
                LOG.debug("onFailure() invoked");

                // The failure reuses the caller's object and adds the response title as its
                // description.
                toneListData.setDescription(response.getTitle());
                getCallback().onFailure(toneListData);
            }

            @Override
            public void onRequestSucceeded(Object response)
            {
                onPlaylistLoaded((LabeledValue< List< ? extends PlaylistEntry>>) response);
            }
        });


    }

    @Override
    public void onResultSuccess(Object result)
    {
        onSuccess((LabeledValue) result);
    }
}
