/*
 * Carries the inputs for creating a group on top of the shared CRBTReqDto fields: a group name, a
 * contact list, tone ids and two free-text detail strings. Each setter stores its value as given,
 * and the CreateGroupRequest getters hand the same values back with no parsing or validation.
 */
package talvemex.com.crbtframework.api.apitask.dto.group;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ContactDto;
import unnamed.ContactInfo;
import unnamed.CreateGroupRequest;

public class CreateGroupReqDto extends CRBTReqDto implements CreateGroupRequest {

    /**
     * Stored as ContactDto but exposed by getContactInfos as List<? extends ContactInfo>, so
     * readers cannot add elements through that view; it is the same list instance, not a copy.
     */
    private List<ContactDto> contactDtos;
    private String groupName;
    private String msisdnListDetails;
    private List<Long> toneIdsList;
    private String toneListDetails;

    public List<? extends ContactInfo> getContactInfos() {
        return this.contactDtos;
    }

    public String getGroupName() {
        return this.groupName;
    }

    /**
     * The reading name (getMsisdnDetails) differs from the writing name (setMsisdnListDetails), so
     * bean-style mappers see two separate properties.
     */
    public String getMsisdnDetails() {
        return this.msisdnListDetails;
    }

    public String getToneDetails() {
        return this.toneListDetails;
    }

    public List<Long> getToneIds() {
        return this.toneIdsList;
    }

    public void setContactDtos(List<ContactDto> contactDtos) {
        this.contactDtos = contactDtos;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMsisdnListDetails(String msisdnListDetails) {
        this.msisdnListDetails = msisdnListDetails;
    }

    public void setToneIdsList(List<Long> toneIdsList) {
        this.toneIdsList = toneIdsList;
    }

    public void setToneListDetails(String toneListDetails) {
        this.toneListDetails = toneListDetails;
    }
}
