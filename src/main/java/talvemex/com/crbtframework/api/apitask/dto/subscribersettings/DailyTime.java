/*
 * Immutable daily window: keeps the start and end Dates and formats each on every call through
 * SubscriberSettingsReqDto.getTimeFormat, so that method decides the strings.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.util.Date;

public class DailyTime {

    private final Date startDate;
    private final Date endDate;

    public DailyTime(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndTime() {
        return SubscriberSettingsReqDto.getTimeFormat(endDate);
    }

    public String getStartTime() {
        return SubscriberSettingsReqDto.getTimeFormat(startDate);
    }
}
