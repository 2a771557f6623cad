/*
 * Extends BannerSearchItem with a tone's scheduling data: plain, weekly, monthly, yearly and
 * custom start and end values, shuffle and copy flags, the RBT status and special caller msisdns;
 * all schedule parts are strings.
 */
package unnamed;

import java.util.List;

public interface ToneDetails extends BannerSearchItem {

    public String getCustomiseEndDate();

    public String getCustomiseEndTime();

    public String getCustomiseStartDate();

    public String getCustomiseStartTime();

    public String getEndDayMonthly();

    public String getEndTime();

    public String getEndTimeMonthly();

    public String getEndTimeWeekly();

    public String getIsCopy();

    public String getIsShuffle();

    /**
     * The only boolean here; the other flags are strings.
     */
    public boolean getIsStatusRbt();

    public List<String> getSpecialCallerMsisdn();

    public String getStartDayMonthly();

    public String getStartTime();

    public String getStartTimeMonthly();

    public String getStartTimeWeekly();

    public String getWeeklyDays();

    public String getYearlyEndDay();

    public String getYearlyEndMonth();

    public String getYearlyEndTime();

    public String getYearlyStartDay();

    public String getYearlyStartMonth();

    public String getYearlyStartTime();
}
