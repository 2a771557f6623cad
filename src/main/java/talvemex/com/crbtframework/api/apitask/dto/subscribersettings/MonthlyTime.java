/*
 * Stores a start and an end Date by reference and formats them on each call, using the helpers in
 * SubscriberSettingsReqDto. For example, a start on the 5th at 9:07 gives "05" as the day and
 * "09:07" as the time, taken in the JVM's default time zone.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.util.Date;

public class MonthlyTime {

    private final Date startDate;
    private final Date endDate;

    public MonthlyTime(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Only the day of the month is kept ("dd"), so the month and year of the end date are dropped.
     */
    public String getEndDayMonthly() {
        return SubscriberSettingsReqDto.getDayFormat(endDate);
    }

    public String getMonthlyEndTime() {
        return SubscriberSettingsReqDto.getTimeFormat(endDate);
    }

    public String getMonthlyStartTime() {
        return SubscriberSettingsReqDto.getTimeFormat(startDate);
    }

    public String getStartDayMonthly() {
        return SubscriberSettingsReqDto.getDayFormat(startDate);
    }
}
