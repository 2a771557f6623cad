/*
 * Holds what deleting a group needs on top of the shared CRBTReqDto fields: the group's numeric id
 * and name, an activity id, a service id, a priority string and a position. The position is also
 * reachable through the PositionRequest interface.
 */
package talvemex.com.crbtframework.api.apitask.dto.group;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.PositionRequest;

public class DeleteGroupReqDto extends CRBTReqDto implements PositionRequest {

    private String activityId;
    /**
     * This is a primitive long, so a group id that was never set reads as 0, and readers cannot
     * tell that apart from a real id of 0.
     */
    private long groupId;
    private String groupName;
    /**
     * A primitive int that defaults to 0. Because getPosition overrides the PositionRequest
     * method, code holding only that interface reads this value.
     */
    private int position;
    private String priority;
    private String serviceId;

    public String getActivityId() {
        return this.activityId;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
