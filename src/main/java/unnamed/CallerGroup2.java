/*
 * A plain data holder extending BaseEntity: it keeps several text fields, a list of contacts, one
 * primary contact and an array of AppScreen rules, each read and written through a getter and
 * setter pair. Setters store the given reference directly and getters hand back that same
 * reference, with no checks or copies between them.
 */
package unnamed;

import java.util.List;

public class CallerGroup2 extends BaseEntity {
    private String code;

    private String label;

    private String key;

    public String getTitle() {
        return title;
    }

    /**
     * The primary contact is held apart from the contacts list; nothing here requires it to be one
     * of that list's entries.
     */
    public void setPrimaryContact(CallerContact primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContacts(List<CallerContact> contacts) {
        this.contacts = contacts;
    }

    /**
     * As a varargs setter, calling it with no arguments stores an empty array, while passing an
     * explicit null array stores null.
     */
    public void setRules(AppScreen... rules) {
        this.rules = rules;
    }

    private String note;
    private String status;
    private String title;
    private String reason;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private List<CallerContact> contacts;

    private CallerContact primaryContact;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null until setContacts runs; edits made through the returned list change this object's
     * state.
     */
    public List<CallerContact> getContacts() {
        return contacts;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public CallerContact getPrimaryContact() {
        return primaryContact;
    }

    /**
     * Null until setRules runs; this is the same array the setter stored, so writing to its slots
     * changes these rules.
     */
    public AppScreen[] getRules() {
        return rules;
    }

    private AppScreen[] rules;
}
