/*
 * Fetches the karaoke tone list for the current user's number and deletes a selected tone, turning
 * each service reply into a TuneResponse for the model's callback. fetchTones builds a request
 * with fixed channel and service ids and passes this object as the ResultCallback, so the reply
 * comes back through onRequestSucceeded or onRequestFailed. On success, parseResponse maps each
 * tone into a ToneDisplayItem; on failure, only the reply title travels on as the description.
 * applyData sends a delete request for the tune selected in its argument and reports back through
 * an anonymous callback tagged AppScreen.DELETE_KARAOKE, while loadData does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.deletetone.DeleteToneReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getkaroakelist.GetKaroakeListReqDto;

public class KaraokeListModel extends BaseModel<TuneResponse> implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(KaraokeListModel.class);
    /**
     * Fixed channel id and, below, fixed service id, both sent unchanged with every list request.
     */
    private final String channelId = "1";

    private final String serviceId = "4";

    /**
     * Maps karaoke records to display items one for one, keeping their order, and an empty input
     * gives an empty list. The tone name is written into the artist name slot, and every item is
     * marked selected. The raw List lets ToneDisplayItem objects be returned under the wildcard
     * element type.
     */
    private List<? extends ToneStatusDto> parseResponse(final List<? extends KaraokeToneInfo> response) {
        logger.debug("parseResponse() invoked");
        final List items = new ArrayList<>();
        for (KaraokeToneInfo tone : response) {
            final ToneDisplayItem karaokeToneInfo = new ToneDisplayItem();
            karaokeToneInfo.setToneId(tone.getToneId());
            karaokeToneInfo.setToneUrl(tone.getTonePath());
            karaokeToneInfo.setArtistName(tone.getToneName());
            karaokeToneInfo.setToneStatus(tone.getToneStatus());
            karaokeToneInfo.setSelected(true);
            items.add(karaokeToneInfo);
        }
        return items;
    }

    public KaraokeListModel(final WishlistHost wishlistHost, final Callback callback) {
        super(wishlistHost, callback);
        logger.debug("MyTunesGetTonesModel() invoked");
    }

    @Override
    public void loadData(final Context context, final TuneResponse tuneResponse) {

    }

    /**
     * The argument is not read; the request depends only on the msisdn in the session's user
     * settings.
     */
    @Override
    public void fetchTones(TuneResponse tuneResponse) {
        logger.debug("getData() invoked");
        final GetKaroakeListReqDto listTonesReqDto = new GetKaroakeListReqDto();
        listTonesReqDto.setChannelId(this.channelId);
        listTonesReqDto.setServiceId(this.serviceId);
        listTonesReqDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        this.getWishlistHost().getApiManager().getPlaylistRequestService().getKaroakeList2(listTonesReqDto, this);
    }

    @Override
    public void onRequestFailed(final Object result) {
        // The failure payload must be a LabeledValue or this cast throws; the response carries its
        // title as description and no tune list.
        final LabeledValue labeledValue = (LabeledValue) result;
        final TuneResponse listToneResponse = new TuneResponse();
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onFailure(listToneResponse);
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        // Unchecked cast: the payload value is taken to be the list of karaoke tones, and a null
        // value would throw at the size log below.
        final LabeledValue<List<? extends KaraokeToneInfo>> labeledValue = (LabeledValue) result;
        logger.debug("onSuccess() invoked");
        logger.debug("Response size : " + labeledValue.getValue().size());
        final TuneResponse listToneResponse = new TuneResponse();
        listToneResponse.setTuneList(this.parseResponse(labeledValue.getValue()));
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onSuccess(listToneResponse);
    }

    @Override
    public void applyData(TuneResponse tuneResponse) {
        // Requires tuneResponse.getSelectedTune() to be non-null; pack name and msisdn come from
        // the session's user settings.
        final DeleteToneReqDto deleteToneRequestDto = new DeleteToneReqDto();
        deleteToneRequestDto.setPackName(this.getWishlistHost().getSession().getUserSettings().getPackName());
        deleteToneRequestDto.setToneId(tuneResponse.getSelectedTune().getToneId());
        deleteToneRequestDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        // Both outcomes build a fresh TuneResponse with feature DELETE_KARAOKE, which is how the
        // shared callback can tell a delete result from a list result, since list results set no
        // feature.
        this.getWishlistHost().getApiManager().getAccountService().deleteTone2(deleteToneRequestDto, new ResultCallback<LabeledValue<? extends Object>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<? extends Object> labeledValue) {
                final TuneResponse deleteTuneResponseDto = new TuneResponse();
                deleteTuneResponseDto.setFeature(AppScreen.DELETE_KARAOKE);
                deleteTuneResponseDto.setDescription(labeledValue.getTitle());
                KaraokeListModel.this.getCallback().onSuccess(deleteTuneResponseDto);
            }

            @Override
            public void onRequestFailed(LabeledValue<? extends Object> labeledValue) {
                final TuneResponse deleteTuneResponseDto = new TuneResponse();
                deleteTuneResponseDto.setFeature(AppScreen.DELETE_KARAOKE);
                deleteTuneResponseDto.setDescription(labeledValue.getTitle());
                KaraokeListModel.this.getCallback().onFailure(deleteTuneResponseDto);
            }
        });
    }
}
