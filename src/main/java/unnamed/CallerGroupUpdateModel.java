/*
 * Sends a caller group to the server. submit forwards to submitGroup. For the update feature,
 * submitGroup compares the original and current member lists, builds a comma-separated delete
 * string and a JSON array of added members, and calls updateMembersToGroup. For any other feature
 * it creates the group from the prebuilt memberDetails JSON plus the default tone. Each result
 * reaches the presenter's Callback as a CallerGroup carrying the server title as its description.
 * init and onDataBound do nothing.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.group.CreateGroupReqDto;
import talvemex.com.crbtframework.api.apitask.dto.updatememberstogroup.UpdateMembersToGroupReqDto;

public class CallerGroupUpdateModel extends BaseModel {

    private static final Logger2 log = Logger2.forClass(CallerGroupUpdateModel.class);
    /**
     * A field initializer, so it runs after the superclass constructor and can already use
     * getAppHost(); it is read only when creating a group.
     */
    private final String defaultTone = getAppHost().getSession().getUserSettings().hasValue("DEFAULT_TONE");

    public CallerGroupUpdateModel(WishlistHost h, Callback callback) {

        super(h, callback);
        log.debug("CallerGroupUpdateModel() invoked");
    }

    /**
     * Here updatedMemberList holds the original members and existingMemberList the current ones.
     * With original [A,B,C] and current [A,C,D] only B is reported. originalMembers must be
     * non-null, and the result is null when nothing was removed.
     */
    private String getDeleteMemberList(CallerGroup callerGroup) {

        log.debug("getDeleteMemberList() invoked");

        List<CallerContact> updatedMemberList = callerGroup.getOriginalMembers();
        List<CallerContact> existingMemberList = callerGroup.getMembers();
        List<CallerContact> deleteMemberList = new ArrayList<>();

        // Members of the original list that are no longer in the group
        for(CallerContact callerContact : updatedMemberList) {

            if(!existingMemberList.contains(callerContact))
                deleteMemberList.add(callerContact);
        }

        if(deleteMemberList.size() > 0) {

            String deleteMembers = "";

            for(CallerContact callerContact : deleteMemberList)
                deleteMembers += ("," + callerContact.getMsisdn());

            // Each entry was prefixed with a comma, so removing the first comma turns ",111,222"
            // into "111,222". replaceFirst takes a regex, but a lone comma has no special meaning.
            deleteMembers = deleteMembers.replaceFirst(",", "");

            log.debug("deleteMemberList : " + deleteMembers);
            return deleteMembers;
        }

        return null;
    }

    /**
     * Collects current members missing from the original list as JSON with only msisdn and member
     * name, unlike the presenter's getJsonArray, which also sends a nickname. Returns null when
     * nothing was added.
     */
    private String getAddedMemberList(CallerGroup callerGroup) {

        log.debug("getAddedMemberList() invoked");

        List<CallerContact> updatedMemberList = callerGroup.getOriginalMembers();
        List<CallerContact> existingMemberList = callerGroup.getMembers();
        List<BlacklistMember> addedMemberList = new ArrayList<>();
        BlacklistMember blacklistMember;

        for(CallerContact callerContact : existingMemberList) {

            if(!updatedMemberList.contains(callerContact)) {

                blacklistMember = new BlacklistMember();
                blacklistMember.setMsisdn(callerContact.getMsisdn());
                blacklistMember.setMemberName(callerContact.getName());

                addedMemberList.add(blacklistMember);
            }
        }

        if(addedMemberList.size() > 0)
            return new Gson().toJson(addedMemberList, List.class);
        else
            return null;
    }

    @Override
    public void init(Context context, ViewData data) {

        init(context, (CallerGroup) data);
    }

    public void init(Context context, CallerGroup data) {

    }

    @Override
    public void bindData(ViewData getData) {

        onDataBound((CallerGroup) getData);
    }

    public void onDataBound(CallerGroup group) {

    }

    public void submitGroup(final CallerGroup group) {

        log.debug("getData() invoked");

        // Any feature other than UPDATE_GROUP takes the create path.
        if(group.getFeature() == AppScreen.UPDATE_GROUP) {

            String deleteMembers = getDeleteMemberList(group);
            UpdateMembersToGroupReqDto updateGroupRequestDto = new UpdateMembersToGroupReqDto();
            updateGroupRequestDto.setDeleteMember(deleteMembers);
            updateGroupRequestDto.setGroupId(group.getGroupId());
            updateGroupRequestDto.setGroupName(group.getGroupName());
            updateGroupRequestDto.setLanguage(getAppHost().getSession().getUserSettings().getLanguage().getLanguageNumber());
            updateGroupRequestDto.setMsisdn(getAppHost().getSession().getUserSettings().getMsisdn());
            updateGroupRequestDto.setMemberDetails(getAddedMemberList(group));
            // Both outcomes set the description on the same group that was submitted and pass it
            // on, so the presenter gets back its own object.
            getAppHost().getApiManager().getUserToneService().updateMembersToGroup(updateGroupRequestDto, new ResultCallback() {

                public void onSuccessResult(LabeledValue<? extends Object> result) {

                    log.debug("onSuccess() invoked");
                    group.setDescription(result.getTitle());
                    getCallback().onSuccess(group);
                }

                // onRequestSucceeded and onRequestFailed are the entry points; they cast the raw
                // result to LabeledValue and delegate.
                @Override
                public void onRequestFailed(Object o) {

                    onFailureResult((LabeledValue) o);
                }

                public void onFailureResult(LabeledValue<? extends Object> result) {

                    log.debug("onFailure() invoked");
                    group.setDescription(result.getTitle());
                    getCallback().onFailure(group);
                }

                @Override
                public void onRequestSucceeded(Object o) {

                    onSuccessResult((LabeledValue) o);
                }
            });
        }

        else {

            CreateGroupReqDto callerGroupRequest = new CreateGroupReqDto();
            callerGroupRequest.setMsisdnListDetails(group.getMemberDetails());
            // The tone list is the default tone wrapped in brackets, so a value T is sent as
            // "[T]".
            callerGroupRequest.setToneListDetails("["+ defaultTone + "]");
            callerGroupRequest.setGroupName(group.getGroupName());
            getAppHost().getApiManager().getTokenService().createGroup2(callerGroupRequest, new ResultCallback() {

                public void onSuccessResult(LabeledValue<? extends Object> result) {

                    log.debug("onSuccess() invoked");
                    // Create responses use a fresh CallerGroup, so only the description reaches
                    // the presenter.
                    CallerGroup g = new CallerGroup();
                    g.setDescription(result.getTitle());
                    getCallback().onSuccess(g);
                }

                @Override
                public void onRequestFailed(Object o) {

                    onFailureResult((LabeledValue) o);
                }

                public void onFailureResult(LabeledValue<? extends Object> result) {

                    log.debug("onFailure() invoked");
                    CallerGroup g = new CallerGroup();
                    g.setDescription(result.getTitle());
                    getCallback().onFailure(g);
                }

                @Override
                public void onRequestSucceeded(Object o) {

                    onSuccessResult((LabeledValue) o);
                }
            });
        }
    }

    @Override
    public void submit(ViewData getData) {

        submitGroup((CallerGroup) getData);
    }
}
