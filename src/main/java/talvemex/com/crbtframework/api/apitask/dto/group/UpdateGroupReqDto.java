/*
 * Carries a group update on top of the shared CRBTReqDto fields: the target group's id and name,
 * new members as contact objects and as a string, a string of members to remove, replacement tone
 * ids and tone detail text, plus activity and service ids. Setters fill each field, and the
 * GroupRequest getters return the values unchanged with no parsing here.
 */
package talvemex.com.crbtframework.api.apitask.dto.group;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ContactDto;
import unnamed.ContactInfo;
import unnamed.GroupRequest;

public class UpdateGroupReqDto extends CRBTReqDto implements GroupRequest {

    private String activityId;
    /**
     * Returned by getContactInfos widened to List<? extends ContactInfo>. It is the same instance
     * that was passed to setContactDtos, so later changes to that list show through.
     */
    private List<ContactDto> contactDtos;
    /**
     * Kept as one string rather than a list, unlike contactDtos and toneIdsList, so any splitting
     * into members happens in the code that reads it.
     */
    private String deleteMemberList;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long groupId;
    private String groupName;
    private String msisdnList;
    private String serviceId;
    /**
     * Read through getToneDetailList but written through setToneDetailsList, so bean-style mappers
     * see two different property names.
     */
    private String toneDetailsList;
    private List<Long> toneIdsList;

    public String getActivityId() {
        return this.activityId;
    }

    public List<? extends ContactInfo> getContactInfos() {
        return this.contactDtos;
    }

    public String getDeleteMemberList() {
        return this.deleteMemberList;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getMsisdnList() {
        return this.msisdnList;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getToneDetailList() {
        return this.toneDetailsList;
    }

    public List<Long> getToneIds() {
        return this.toneIdsList;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContactDtos(List<ContactDto> contactDtos) {
        this.contactDtos = contactDtos;
    }

    public void setDeleteMemberList(String deleteMemberList) {
        this.deleteMemberList = deleteMemberList;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMsisdnList(String msisdnList) {
        this.msisdnList = msisdnList;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setToneDetailsList(String toneDetailsList) {
        this.toneDetailsList = toneDetailsList;
    }

    public void setToneIdsList(List<Long> toneIdsList) {
        this.toneIdsList = toneIdsList;
    }
}
