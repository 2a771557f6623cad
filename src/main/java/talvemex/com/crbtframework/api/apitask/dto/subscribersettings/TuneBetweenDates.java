/*
 * Holds a start and an end Date by reference for a date-range profile and formats them only when a
 * getter is called. Changing a Date after construction therefore changes later output. The date
 * part comes out as yyyy-MM-dd and the time as HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.util.Date;

public class TuneBetweenDates {

    private final Date startDate;
    private final Date endDate;

    public TuneBetweenDates(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The date and time of the same Date are read separately, so together they give, for example,
     * "2024-03-05" and "14:30" for 2:30 pm that day.
     */
    public String getcustomizeEndDate() {
        return SubscriberSettingsReqDto.getYearFormat(endDate);
    }

    public String getcustomizeEndTime() {
        return SubscriberSettingsReqDto.getTimeFormat(endDate);
    }

    public String getcustomizeStartDate() {
        return SubscriberSettingsReqDto.getYearFormat(startDate);
    }

    public String getcustomizeStartTime() {
        return SubscriberSettingsReqDto.getTimeFormat(startDate);
    }
}
