/*
 * Describes an all-day weekly schedule: the start and end times are fixed at "00:00" and "23:59",
 * and the weekdays default to all seven, "1,2,3,4,5,6,7", unless a list is passed in.
 */
package talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings;

public class DedicatedUserToneFullDay {
    
    private static final String DEFAULT_END_TIME = "23:59", DEFAULT_START_TIME = "00:00", DEFAULT_FULL_DAYS = "1,2,3,4,5,6,7";
    private final String weeklyDays;

    public DedicatedUserToneFullDay() {
        weeklyDays = DEFAULT_FULL_DAYS;
    }

    /**
     * Stores the given day list as is, with no check of its format.
     */
    public DedicatedUserToneFullDay(final String weeklyDays) {
        this.weeklyDays = weeklyDays;
    }

    String getEndTime() {
        return DEFAULT_END_TIME;
    }

    String getStartTime() {
        return DEFAULT_START_TIME;
    }

    String getWeeklyDays() {
        return weeklyDays;
    }
}
