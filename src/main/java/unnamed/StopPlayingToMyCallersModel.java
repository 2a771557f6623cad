/*
 * Stops a tone that is playing to the user's callers by choosing a request from the tone's type.
 * submit passes the ScheduledCallRule to requestStop. It sends a time-based request for STATUSRBT,
 * a group update for group settings, a dedication delete for special-caller settings and a shuffle
 * removal for any other type. The time-based and shuffle requests report to this model, which
 * builds a new ScheduledCallRule holding only the reply title. The group and dedication requests
 * use anonymous callbacks that write the title into the submitted rule and return that rule. In
 * every case the result reaches the Callback given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.dto.group.UpdateGroupReqDto;
import talvemex.com.crbtframework.api.apitask.dto.shuffle.ShuffleGroupAPIReqDto;
import talvemex.com.crbtframework.api.apitask.dto.timebased.TimeBasedReqDto;

public class StopPlayingToMyCallersModel extends BaseModel implements ResultCallback {

    public StopPlayingToMyCallersModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.debug("StopPlayingToMyCallersModel() invoked");
    }

    private final String valueOne = "1", valueZero = "0", valueOneAlt = "1";
    private final String groupServiceName = "GroupCallerSetting", specialServiceName = "SpecialCallerSetting", statusServiceName = "STATUSRBT";
    /**
     * Static, so it is set when the class loads and is ready for the constructor's log call even
     * though it is declared below it.
     */
    private static final Logger2 logger = Logger2.forClass(StopPlayingToMyCallersModel.class);

    private String buildToneDetailsJson(ToneIdEntry toneDetailsObj) {
        // Wraps one serialized entry in brackets to form an array: toneId "123" gives
        // [{"toneId":"123"}], and a null id gives [{}] because Gson omits null fields by default.
        String toneDetails = "[" + new Gson().toJson(toneDetailsObj, ToneIdEntry.class) + "]";
        return toneDetails;
    }

    @Override
    public void initialize(Context context, ViewData data) {
        initialize(context, (ScheduledCallRule) data);
    }

    public void initialize(Context context, ScheduledCallRule data) {

    }

    @Override
    public void requestFromData(ViewData data) {
        onFailureData((ScheduledCallRule) data);
    }

    @Override
    public void onRequestFailed(Object response) {
        onFailure((LabeledValue) response);
    }

    public void onSuccess(LabeledValue labeledValue) {
        logger.debug("onSuccess() invoked");
        // Only the description is set, so the callback gets the message but not the rule that was
        // submitted.
        ScheduledCallRule scheduledCallRule = new ScheduledCallRule();
        scheduledCallRule.setDescription(labeledValue.getTitle());
        getCallback().onSuccess(scheduledCallRule);
    }

    @Override
    public void submit(ViewData data) {
        requestStop((ScheduledCallRule) data);
    }

    @Override
    public void onRequestSucceeded(Object response) {
        onSuccess((LabeledValue) response);
    }

    public void onFailureData(ScheduledCallRule data) {
    }

    public void onFailure(LabeledValue labeledValue) {
        logger.debug("onFailure() invoked");
        ScheduledCallRule scheduledCallRule = new ScheduledCallRule();
        scheduledCallRule.setDescription(labeledValue.getTitle());
        getCallback().onFailure(scheduledCallRule);
    }

    public void requestStop(final ScheduledCallRule data) {
        // The cast needs the tone to be a PlayingToneInfo; type names are compared ignoring case,
        // so "statusrbt" also takes the first branch.
        PlayingToneInfo toneData = (PlayingToneInfo) data.getTone();
        logger.debug("getData() invoked ");
        if (toneData.getToneType().equalsIgnoreCase(statusServiceName)) {
            TimeBasedReqDto timeBasedDefaultAPIReqDto = new TimeBasedReqDto();
            timeBasedDefaultAPIReqDto.setActivityId("3");
            timeBasedDefaultAPIReqDto.setMode("24");
            timeBasedDefaultAPIReqDto.setPackName(getWishlistHost().getAppSession().getUserSettings().getPackName());
            timeBasedDefaultAPIReqDto.setPriority(valueZero);
            timeBasedDefaultAPIReqDto.setServiceId("17");
            timeBasedDefaultAPIReqDto.setTimeType("2");
            timeBasedDefaultAPIReqDto.setToneId(data.getTone().getToneId());
            getWishlistHost().getApiProvider().getToneToGroupService().setTime2(timeBasedDefaultAPIReqDto, this);
        } else if (toneData.getToneType().equalsIgnoreCase(groupServiceName)) {
            // The group branch also needs a PlayingToneData whose tone owner holds the numeric
            // group id; Long.parseLong throws NumberFormatException for anything else, such as a
            // blank owner.
            PlayingToneData playingToneData = (PlayingToneData) data.getTone();
            UpdateGroupReqDto updateGroupReqDto = new UpdateGroupReqDto();
            updateGroupReqDto.setGroupId(Long.parseLong(playingToneData.getToneOwner()));
            updateGroupReqDto.setGroupName(playingToneData.getPackName());
            // Unlike the shuffle branch, this is a bare id in brackets, such as "[123]", not a
            // JSON object.
            updateGroupReqDto.setToneDetailsList("[" + data.getTone().getToneId() + "]");
            updateGroupReqDto.setActivityId("10");
            updateGroupReqDto.setServiceId("2");
            getWishlistHost().getApiProvider().getCategoriesService().updateGroup2(updateGroupReqDto, new ResultCallback() {
                @Override
                public void onRequestFailed(Object response) {
                    onFailure((LabeledValue) response);
                }

                @Override
                public void onRequestSucceeded(Object response) {
                    onSuccess((LabeledValue) response);
                }

                public void onSuccess(LabeledValue labeledValue) {
                    logger.debug("onSuccess() invoked");
                    // Success and failure both reuse the submitted rule and overwrite its
                    // description with the reply title.
                    data.setDescription(labeledValue.getTitle());
                    getCallback().onSuccess(data);
                }

                public void onFailure(LabeledValue labeledValue) {
                    logger.debug("onFailure() invoked");
                    data.setDescription(labeledValue.getTitle());
                    getCallback().onFailure(data);
                }
            });
        } else if (toneData.getToneType().equalsIgnoreCase(specialServiceName)) {
            CRBTReqDto crbtReqDto = new CRBTReqDto();
            String bPartyMsisdn = "";
            if (toneData.getNumberList() != null)
                bPartyMsisdn = toneData.getNumberList().toString().replaceAll("[\\[.\\].\\s+]", "");
            crbtReqDto.setMsisdn(bPartyMsisdn);
            // The tone id travels in the description field of this request.
            crbtReqDto.setDescription(data.getTone().getToneId());
            getWishlistHost().getApiProvider().getSongInfoService().getDeleteDedication2(crbtReqDto, new ResultCallback() {
                @Override
                public void onRequestFailed(Object response) {
                    onFailure((LabeledValue) response);
                }

                @Override
                public void onRequestSucceeded(Object response) {
                    onSuccess((LabeledValue) response);
                }

                public void onSuccess(LabeledValue labeledValue) {
                    data.setDescription(labeledValue.getTitle());
                    getCallback().onSuccess(data);
                }

                public void onFailure(LabeledValue labeledValue) {
                    data.setDescription(labeledValue.getTitle());
                    getCallback().onFailure(data);
                }
            });
        } else {
            ShuffleGroupAPIReqDto shuffleGroupAPIReqDto = new ShuffleGroupAPIReqDto();
            shuffleGroupAPIReqDto.setServiceId("1");
            shuffleGroupAPIReqDto.setActivityId("1");
            shuffleGroupAPIReqDto.setPriority(valueZero);
            // The user's own MSISDN from the session marks whose shuffle the single tone is
            // removed from.
            shuffleGroupAPIReqDto.setaPartyMsisdn(getWishlistHost().getAppSession().getUserSettings().getMsisdn());
            ToneIdEntry toneIdEntry = new ToneIdEntry();
            toneIdEntry.setToneId(data.getTone().getToneId());
            shuffleGroupAPIReqDto.setToneIdList(buildToneDetailsJson(toneIdEntry));
            getWishlistHost().getApiProvider().getPlayerService().removeFromShuffle2(shuffleGroupAPIReqDto, this);
        }
    }
}
