/*
 * Request bean for editing a caller group's membership, holding a group id and name, a language,
 * the subscriber MSISDN and two member fields, all as Strings, on top of CRBTReqDto. Setters store
 * each reference and getters return it unchanged, with no validation, so any field that is never
 * set reads back as null.
 */
package talvemex.com.crbtframework.api.apitask.dto.updatememberstogroup;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.UpdateMembersToGroupRequest;

public class UpdateMembersToGroupReqDto extends CRBTReqDto implements UpdateMembersToGroupRequest {
    /**
     * Kept as a String rather than a flag, so the meaning of its value is decided by whoever reads
     * it, not here.
     */
    private String deleteMember;
    private String groupId;
    private String groupName;
    private String language;
    private String memberDetails;
    private String msisdn;

    public String getDeleteMember() {
        return this.deleteMember;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getMemberDetails() {
        return this.memberDetails;
    }

    @Override
    public String getMsisdn() {
        return this.msisdn;
    }

    public void setDeleteMember(String deleteMember) {
        this.deleteMember = deleteMember;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMemberDetails(String memberDetails) {
        this.memberDetails = memberDetails;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
