/*
 * Holds a scheduled rule's settings: who it covers (a CallerType, a profile and recipients), when
 * it applies (a TimeType, start and end dates, and all-day and recurring flags), the tone and
 * channel, a name and description, and an active flag. All of it is plain state behind accessors,
 * except getRepeatDays, which turns a null description into an empty string.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ScheduledCallRule extends BaseEntity {
    public enum CallerType {
        /**
         * Each constant carries a display label; for example, SPECIAL_CALLERS reads "Special
         * Callers" and GROUP reads "Groups".
         */
        ALL_CALLERS("All Callers"), SPECIAL_CALLERS("Special Callers"), GROUP("Groups");

        /**
         * Returns the constant's label, for example "All Callers" for ALL_CALLERS.
         */
        public String getTime() {
            return subscriberType;
        }

        private final String subscriberType;

        CallerType(String subscriberType) {
            this.subscriberType = subscriberType;
        }
    }

    public enum TimeType {
        FULL_DAY("Full Day"), SPECIFIC_TIME("Specific Time"), SPECIFIC_DATE("Specific Date");

        private final String time;

        public String getTime() {
            return time;
        }

        TimeType(String time) {
            this.time = time;
        }
    }

    private TimeType timeType;

    private CallerType callerType;

    public TimeType getTimeType() {
        return timeType;
    }

    private String name, description;

    public void setProfile(CallerGroup profile) {
        this.profile = profile;
    }

    public void setCallerType(CallerType callerType) {
        this.callerType = callerType;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    private CallerGroup profile;

    private ChannelInfo channel;

    public void setChannel(ChannelInfo channel) {
        this.channel = channel;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Dates are stored by reference, so a later change to the passed Date also changes this rule.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setRecipients(List<RepeatItem> recipients) {
        this.recipients = recipients;
    }

    public void setContact(ToneItem2 contact) {
        this.contact = contact;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    private ToneItem2 contact;
    private boolean active;

    public boolean isActive() {
        return active;
    }

    /**
     * Separate from timeType; nothing here keeps allDay in step with FULL_DAY.
     */
    private boolean allDay;

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public boolean isRecurring() {
        return recurring;
    }

    private boolean recurring;

    public CallerGroup getProfile() {
        return profile;
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    public ToneItem2 getContact() {
        return contact;
    }

    /** The tone the rule is for (the same as getContact). */
    public ToneItem2 getTone() {
        return contact;
    }

    /** The repeat chosen on the when-screens (its description): day labels, or Monthly / Yearly for dates. */
    public String getRepeatDays() {
        // Reads the same field as getDescription but never returns null; an unset description
        // gives "".
        return description == null ? "" : description;
    }

    public List<RepeatItem> getRecipients() {
        return recipients;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    private Date startDate;

    /**
     * callerType is null until setCallerType is called; the booleans default to false and the
     * dates to null.
     */
    public CallerType getCallerType() {
        return callerType;
    }

    /**
     * The list is stored as passed, so setRecipients(null) leaves getRecipients returning null.
     */
    private List<RepeatItem> recipients;
    private Date endDate;

    public boolean isAllDay() {
        return allDay;
    }
}
