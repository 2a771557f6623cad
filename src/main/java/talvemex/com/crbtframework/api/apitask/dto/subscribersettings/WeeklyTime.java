/*
 * Immutable weekly window: the days string is returned exactly as given, while the start and end
 * Dates are formatted on every call through SubscriberSettingsReqDto.getTimeFormat, the same
 * formatter DailyTime uses, so both windows render times alike.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.util.Date;

public class WeeklyTime {

    private final String weeklyDays;
    private final Date startDate;
    private final Date endDate;

    public WeeklyTime(String weeklyDays, Date startDate, Date endDate) {
        this.weeklyDays = weeklyDays;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getWeeklyDays() {
        return weeklyDays;
    }

    public String getEndTime() {
        return SubscriberSettingsReqDto.getTimeFormat(endDate);
    }

    public String getStartTime() {
        return SubscriberSettingsReqDto.getTimeFormat(startDate);
    }
}
