/*
 * Loads the user's tone list with rbt mode "400" through the delete service's playlist call, and
 * deletes a selected tone. Replies arrive through this object's onRequestSucceeded or
 * onRequestFailed. Success maps records to ToneDisplayItem objects and overrides the status to "S"
 * for the tone id found in the session's SALATI setting. applyData posts a delete request and
 * reports through an anonymous callback tagged DELETE_KARAOKE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.deletetone.DeleteToneReqDto;
import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class ServiceToneListModel extends BaseModel<TuneResponse> implements ResultCallback {
    private static final Logger2 logger;
    private final String rbtMode;

    static {
        logger = Logger2.forClass(ServiceToneListModel.class);
    }

    private List<? extends ToneStatusDto> parseResponse(final List<? extends ToneDetails> response) {
        logger.debug("parseResponse() invoked");
        // A null result means the setting is absent; a value with no '|' yields the whole string
        // as the tone id.
        final String salatiSetting = this.getWishlistHost().getSession().getUserSettings().hasValue("SALATI");
        // The first '|' separated part of the setting is the tone id that gets status "S"
        final String salatiToneId = salatiSetting != null ? salatiSetting.split("\\|")[0] : null;
        final List items = new ArrayList<>();
        for (ToneDetails reward : response) {
            final ToneDisplayItem tuneStatus = new ToneDisplayItem();
            tuneStatus.setToneId(reward.getToneId());
            tuneStatus.setToneName(reward.getToneName());
            tuneStatus.setToneUrl(reward.getToneUrl());
            tuneStatus.setAlbumName(reward.getAlbumName());
            tuneStatus.setArtistName(reward.getArtistName());
            tuneStatus.setPreviewImageUrl(reward.getPreviewImageUrl());
            tuneStatus.setInfo(String.valueOf(reward.getIsStatusRbt()));
            tuneStatus.setInfo(reward.getIsCopy());
            tuneStatus.setToneStatus(reward.getToneStatus());
            // equalsIgnoreCase(null) is false, so with no setting every status stays as received.
            // Each tone id must be non-null. Example: setting "123|x" and tone id "123" give
            // status "S".
            if (reward.getToneId().equalsIgnoreCase(salatiToneId)) {
                tuneStatus.setToneStatus("S");
            }
            items.add(tuneStatus);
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
        listTonesReqDto.setRbtMode("400");
        listTonesReqDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        this.getWishlistHost().getApiManager().getDeleteService().getMyPlaylist2(listTonesReqDto, this);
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
        logger.debug("setData() invoked");
        final DeleteToneReqDto deleteToneRequestDto = new DeleteToneReqDto();
        deleteToneRequestDto.setPackName(this.getWishlistHost().getSession().getUserSettings().getPackName());
        // Requires tuneResponse.getSelectedTune() to be non-null; pack name and msisdn come from
        // the session's user settings.
        deleteToneRequestDto.setToneId(tuneResponse.getSelectedTune().getToneId());
        deleteToneRequestDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        // Both outcomes build a fresh TuneResponse with feature DELETE_KARAOKE, so the shared
        // callback can tell a delete result from a list result, since list results set no feature.
        this.getWishlistHost().getApiManager().getAccountService().deleteTone2(deleteToneRequestDto, new ResultCallback<LabeledValue<? extends Object>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<? extends Object> labeledValue) {
                final TuneResponse deleteTuneResponseDto = new TuneResponse();
                deleteTuneResponseDto.setFeature(AppScreen.DELETE_KARAOKE);
                deleteTuneResponseDto.setDescription(labeledValue.getTitle());
                ServiceToneListModel.this.getCallback().onSuccess(deleteTuneResponseDto);
            }

            @Override
            public void onRequestFailed(LabeledValue<? extends Object> labeledValue) {
                final TuneResponse deleteTuneResponseDto = new TuneResponse();
                deleteTuneResponseDto.setFeature(AppScreen.DELETE_KARAOKE);
                deleteTuneResponseDto.setDescription(labeledValue.getTitle());
                ServiceToneListModel.this.getCallback().onFailure(deleteTuneResponseDto);
            }
        });
    }

    public ServiceToneListModel(final WishlistHost wishlistHost, final Callback callback) {
        super(wishlistHost, callback);
        this.rbtMode = "400";
        ServiceToneListModel.logger.debug("MyTunesGetTonesModel() invoked");
    }
}
