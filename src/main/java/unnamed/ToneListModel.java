/*
 * Read-only loader for the user's tones: fetchTones sends a list request with rbt mode "300" and
 * the session msisdn through the auth service, with this object as callback. On success, each
 * record is mapped to a ToneDisplayItem carrying id, name, URLs, album, artist and status, then
 * passed to the callback inside a TuneResponse. On failure, only the reply title is passed on.
 * loadData and applyData do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class ToneListModel extends BaseModel<TuneResponse> implements ResultCallback {
    private static final Logger2 logger;
    private final String rbtMode;

    static {
        logger = Logger2.forClass(ServiceToneListModel.class);
    }

    /**
     * Copies records one for one in order, with no filtering, and an empty input gives an empty
     * list.
     */
    private List<? extends ToneStatusDto> parseResponse(final List<? extends ToneDetails> response) {
        logger.debug("parseResponse() invoked");
        final List items = new ArrayList<>();
        for (ToneDetails reward : response) {
            final ToneDisplayItem serviceToneInfo = new ToneDisplayItem();
            serviceToneInfo.setToneId(reward.getToneId());
            serviceToneInfo.setToneName(reward.getToneName());
            serviceToneInfo.setToneUrl(reward.getToneUrl());
            serviceToneInfo.setAlbumName(reward.getAlbumName());
            serviceToneInfo.setArtistName(reward.getArtistName());
            serviceToneInfo.setPreviewImageUrl(reward.getPreviewImageUrl());
            serviceToneInfo.setToneStatus(reward.getToneStatus());
            items.add(serviceToneInfo);
        }
        return items;
    }

    @Override
    public void loadData(final Context context, final TuneResponse tuneResponse) {

    }

    @Override
    public void fetchTones(TuneResponse tuneResponse) {
        logger.debug("getData() invoked");
        final ListTonesReqDto listTonesReqDto = new ListTonesReqDto();
        listTonesReqDto.setRbtMode("300");
        listTonesReqDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        this.getWishlistHost().getApiManager().getAuthService().getMyTones2(listTonesReqDto, this);
    }

    @Override
    public void onRequestFailed(final Object result) {
        final LabeledValue labeledValue = (LabeledValue) result;
        final TuneResponse listToneResponse = new TuneResponse();
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onFailure(listToneResponse);
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        // Unchecked cast: the payload value is taken to be the list of tone records, and a null
        // value would throw at the size log.
        final LabeledValue<List<? extends ToneDetails>> labeledValue = (LabeledValue) result;
        logger.debug("onSuccess() invoked");
        logger.debug("Response size : " + labeledValue.getValue().size());
        final TuneResponse listToneResponse = new TuneResponse();
        listToneResponse.setTuneList(this.parseResponse(labeledValue.getValue()));
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onSuccess(listToneResponse);
    }

    @Override
    public void applyData(TuneResponse tuneResponse) {

    }

    public ToneListModel(final WishlistHost wishlistHost, final Callback callback) {
        super(wishlistHost, callback);
        this.rbtMode = "300";
        ToneListModel.logger.debug("MyTunesGetTonesModel() invoked");
    }
}
