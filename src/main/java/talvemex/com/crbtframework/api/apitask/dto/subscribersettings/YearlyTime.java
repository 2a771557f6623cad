/*
 * Holds the two Dates of a yearly recurring window and formats them on demand, using the
 * SubscriberSettingsReqDto helpers. Each Date is split into a two-digit month, a two-digit day and
 * an HH:mm time. The year is never output, so the window repeats every year.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.util.Date;

public class YearlyTime {

    private final Date startDate;
    private final Date endDate;

    public YearlyTime(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getYearlyEndDay() {
        return SubscriberSettingsReqDto.getDayFormat(endDate);
    }

    /**
     * Gives the month only; an end on 31 December gives "12" here and "31" from getYearlyEndDay.
     */
    public String getYearlyEndMonth() {
        return SubscriberSettingsReqDto.getMonthFormat(endDate);
    }

    public String getYearlyEndTime() {
        return SubscriberSettingsReqDto.getTimeFormat(endDate);
    }

    public String getYearlyStartDay() {
        return SubscriberSettingsReqDto.getDayFormat(startDate);
    }

    public String getYearlyStartMonth() {
        return SubscriberSettingsReqDto.getMonthFormat(startDate);
    }

    public String getYearlyStartTime() {
        return SubscriberSettingsReqDto.getTimeFormat(startDate);
    }
}
