/*
 * Keeps the four Date values of a monthly schedule and turns them into strings only when they are
 * read, using the static formatters in DedicatedUserToneSettingsReqDto. The start and end days
 * come out as a two-digit day of the month, and the start and end times as 24-hour HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings;

import java.util.Date;

public class DedicatedUserToneMonthlyTime {
    
    private final Date startDayMonthly, endDayMonthly, monthlyStartTime, monthlyEndTime;

    public DedicatedUserToneMonthlyTime(
            final Date startDayMonthly,
            final Date endDayMonthly,
            final Date monthlyStartTime,
            final Date monthlyEndTime) {
        this.startDayMonthly = startDayMonthly;
        this.endDayMonthly = endDayMonthly;
        this.monthlyStartTime = monthlyStartTime;
        this.monthlyEndTime = monthlyEndTime;
    }

    /**
     * Keeps only the day part: a Date on the 5th of any month yields "05", and its month and year
     * are dropped.
     */
    public String getEndDayMonthly() {
        return DedicatedUserToneSettingsReqDto.getDayFormat(endDayMonthly);
    }

    String getMonthlyEndTime() {
        return DedicatedUserToneSettingsReqDto.getTimeFormat(monthlyEndTime);
    }

    String getMonthlyStartTime() {
        return DedicatedUserToneSettingsReqDto.getTimeFormat(monthlyStartTime);
    }

    public String getStartDayMonthly() {
        return DedicatedUserToneSettingsReqDto.getDayFormat(startDayMonthly);
    }
}
