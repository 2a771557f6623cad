/*
 * Describes an all-day weekly schedule whose window is fixed at 00:00 to 23:59.
 * SubscriberSettingsReqDto copies these values into its weekly fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

public class FullDay {

    private static final String DEFAULT_END_TIME = "23:59";
    /**
     * By default all seven days apply, written as a comma-separated list of numbers.
     */
    private static final String DEFAULT_FULL_DAYS = "1,2,3,4,5,6,7";
    private static final String DEFAULT_START_TIME = "00:00";
    private final String weeklyDays;

    public FullDay() {
        weeklyDays = DEFAULT_FULL_DAYS;
    }

    /**
     * The caller's day string is stored as given, in place of the default, without checking its
     * format.
     */
    public FullDay(String weeklyDays) {
        this.weeklyDays = weeklyDays;
    }

    public String getEndTime() {
        return DEFAULT_END_TIME;
    }

    public String getStartTime() {
        return DEFAULT_START_TIME;
    }

    public String getWeeklyDays() {
        return weeklyDays;
    }
}
