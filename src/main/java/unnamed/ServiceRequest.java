/*
 * Carries one blacklist request and its answer between the blacklist screen and its model: a
 * single contact, a contact list, a JSON text and a list position. Every field is a plain get/set
 * with no checks.
 */
package unnamed;

import java.util.List;

/** The blacklist screen's data: the request (feature GET/ADD/REMOVE_BLACKLIST) and its answer. */
public class ServiceRequest extends BaseEntity {

    private CallerContact contact;
    private List<CallerContact> contacts;
    private String memberJson;
    /**
     * 0 until setPosition is called.
     */
    private int position;

    public CallerContact getContact() {
        return contact;
    }

    public void setContact(CallerContact contact) {
        this.contact = contact;
    }

    public List<CallerContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<CallerContact> contacts) {
        this.contacts = contacts;
    }

    public String getMemberJson() {
        return memberJson;
    }

    public void setMemberJson(String memberJson) {
        this.memberJson = memberJson;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
