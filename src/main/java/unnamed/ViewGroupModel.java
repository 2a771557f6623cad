/*
 * Deletes a caller group on the server. submit calls deleteGroup, which builds a DeleteGroupReqDto
 * from the group's id and name plus fixed priority, service and activity values, and passes this
 * model as the ResultCallback. Results come back through onSuccess and onFailure, are cast to
 * LabeledValue, and reach the presenter as a new CallerGroup whose description is the result's
 * title.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.group.DeleteGroupReqDto;

public class ViewGroupModel extends BaseModel implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(ViewGroupModel.class);
    /**
     * Fixed values sent unchanged with every delete request.
     */
    private final String priority = "0";
    private final String serviceId = "2";
    private final String activityId = "6";

    public ViewGroupModel(WishlistHost h, Callback callback) {

        super(h, callback);
        log.debug("ViewGroupModel() invoked");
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

    public void onSuccessResult(LabeledValue<? extends Object> result) {

        log.debug("onSuccess() invoked");
        CallerGroup callerGroup = new CallerGroup();
        callerGroup.setDescription(result.getTitle());
        getCallback().onSuccess(callerGroup);
    }

    public void onDataBound(CallerGroup group) {

    }

    public void deleteGroup(CallerGroup callerGroup) {

        log.debug("getData() invoked");

        DeleteGroupReqDto deleteCallerGroupRequest = new DeleteGroupReqDto();
        // Long.parseLong throws NumberFormatException for a null or non-numeric group id, before
        // any request is sent.
        deleteCallerGroupRequest.setGroupId(Long.parseLong(callerGroup.getGroupId()));
        deleteCallerGroupRequest.setGroupName(callerGroup.getGroupName());
        deleteCallerGroupRequest.setPriority(priority);
        deleteCallerGroupRequest.setActivityId(activityId);
        deleteCallerGroupRequest.setServiceId(serviceId);
        getAppHost().getApiManager().getSyncService().deleteGroup2(deleteCallerGroupRequest, this);
    }

    @Override
    public void submit(ViewData getData) {

        deleteGroup((CallerGroup) getData);
    }

    public void onFailureResult(LabeledValue<? extends Object> result) {

        log.debug("onFailure() invoked");
        CallerGroup callerGroup = new CallerGroup();
        callerGroup.setDescription(result.getTitle());
        getCallback().onFailure(callerGroup);
    }

    /**
     * Assumes the service always passes a LabeledValue; any other type fails the cast.
     */
    @Override
    public void onFailure(Object o) {
        onFailureResult((LabeledValue)o);
    }

    @Override
    public void onSuccess(Object o) {
        onSuccessResult((LabeledValue)o);
    }

}
