/*
 * Builds the request that says when a tone applies. Each constructor picks one schedule kind, sets
 * the matching timeType code and fills only that kind's fields from a helper object, so every
 * other profile field stays null. The codes are "1" for daily, "2" for weekly (from FullDay or
 * WeeklyTime), "3" for monthly, "4" for yearly and "7" for a date range. The static formatters
 * turn the helpers' Dates into the strings stored here. groupId and mode are filled only through
 * setters.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribersettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SubscriberValidationRequest;

public class SubscriberSettingsReqDto extends CRBTReqDto implements
        SubscriberValidationRequest {

    /**
     * No constructor fills this field, so it stays null unless setGroupId is called.
     */
    private String groupId;

    /**
     * Likewise, this is set only through setMode.
     */
    private String mode;

    /**
     * Each constructor fixes this code, and it decides which of the fields below carry data.
     */
    private String timeType;

    /**
     * The start and end time are filled only by the daily constructor.
     */
    private String startTime;

    private String endTime;

    private String toneId;

    /**
     * The weekly fields are shared by the FullDay and WeeklyTime constructors.
     */
    private String weeklyDays;

    private String weeklyStartTime;

    private String weeklyEndTime;

    private String startDayMonthly;

    private String endDayMonthly;

    private String monthlyStartTime;

    private String monthlyEndTime;

    /**
     * The customize fields hold the date range: dates as yyyy-MM-dd and times as HH:mm.
     */
    private String customizeStartDate;

    private String customizeEndDate;

    private String customizeStartTime;

    private String customizeEndTime;

    private String yearlyStartMonth;

    private String yearlyEndMonth;

    private String yearlyStartDay;

    private String yearlyEndDay;

    private String yearlyStartTime;

    private String yearlyEndTime;


    /**
     * Weekly time Profile.
     */
    public SubscriberSettingsReqDto(FullDay time, String toneId) {
        // Weekly code "2". With a default FullDay, the fields become "1,2,3,4,5,6,7", "00:00" and
        // "23:59".
        timeType = "2";
        this.toneId = toneId;
        weeklyDays = time.getWeeklyDays();
        weeklyStartTime = time.getStartTime();
        weeklyEndTime = time.getEndTime();
    }

    /**
     * Monthly time Profile.
     */
    public SubscriberSettingsReqDto(MonthlyTime time, String toneId) {
        // Monthly code "3". The days are two-digit days of the month, and the times are HH:mm.
        timeType = "3";
        this.toneId = toneId;
        startDayMonthly = time.getStartDayMonthly();
        endDayMonthly = time.getEndDayMonthly();
        monthlyStartTime = time.getMonthlyStartTime();
        monthlyEndTime = time.getMonthlyEndTime();
    }

    /**
     * Daily time Profile.
     */
    public SubscriberSettingsReqDto(DailyTime time) {
        // This constructor takes no tone id, so toneId stays null until setToneId is called.
        timeType = "1";
        startTime = time.getStartTime();
        endTime = time.getEndTime();
    }

    /**
     * Date range time Profile.
     */
    public SubscriberSettingsReqDto(TuneBetweenDates date, String toneId) {
        // Date-range code "7". Because full dates are included, this profile does not repeat,
        // unlike the others.
        timeType = "7";
        this.toneId = toneId;
        customizeStartDate = date.getcustomizeStartDate();
        customizeEndDate = date.getcustomizeEndDate();
        customizeStartTime = date.getcustomizeStartTime();
        customizeEndTime = date.getcustomizeEndTime();
    }

    /**
     * Weekly time Profile.
     */
    public SubscriberSettingsReqDto(WeeklyTime time, String toneId) {
        // This gives the same code "2" as the FullDay constructor, but the days and times come
        // from the caller's WeeklyTime.
        timeType = "2";
        this.toneId = toneId;
        weeklyDays = time.getWeeklyDays();
        weeklyStartTime = time.getStartTime();
        weeklyEndTime = time.getEndTime();
    }

    /**
     * Yearly time Profile.
     */
    public SubscriberSettingsReqDto(YearlyTime time, String toneId) {
        // Yearly code "4". Month and day are stored separately and the year is dropped, so 14 Feb
        // at 08:00 becomes "02", "14" and "08:00".
        timeType = "4";
        this.toneId = toneId;
        yearlyStartMonth = time.getYearlyStartMonth();
        yearlyEndMonth = time.getYearlyEndMonth();
        yearlyStartDay = time.getYearlyStartDay();
        yearlyEndDay = time.getYearlyEndDay();
        yearlyStartTime = time.getYearlyStartTime();
        yearlyEndTime = time.getYearlyEndTime();
    }

    /**
     * Each helper builds a new SimpleDateFormat per call, so no formatter instance is shared
     * between threads. Locale.US is used, and no time zone is set, so the JVM default applies.
     * Example: "dd" turns the 5th of a month into "05".
     */
    static String getDayFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.US);
        return sdf.format(date);
    }

    /**
     * Gives the two-digit month, 01 to 12; for example, March gives "03".
     */
    static String getMonthFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.US);
        return sdf.format(date);
    }

    /**
     * Uses the 24-hour clock, so 2:05 pm gives "14:05", not "02:05".
     */
    static String getTimeFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        return sdf.format(date);
    }

    /**
     * Despite the name, this returns the full date, such as "2024-03-05"; the date-range profile
     * uses it.
     */
    static String getYearFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(date);
    }

    /**
     * Every getter below returns the raw field, which is null for any profile other than the one
     * chosen by the constructor.
     */
    public String getMode() {
        return mode;
    }

    public String getcustomizeEndDate() {
        return customizeEndDate;
    }

    public String getcustomizeEndTime() {
        return customizeEndTime;
    }

    public String getcustomizeStartDate() {
        return customizeStartDate;
    }

    public String getcustomizeStartTime() {
        return customizeStartTime;
    }

    public String getendDayMonthly() {
        return endDayMonthly;
    }

    public String getendTime() {
        return endTime;
    }

    public String getgroupId() {
        return groupId;
    }

    public String getmonthlyEndTime() {
        return monthlyEndTime;
    }

    public String getmonthlyStartTime() {
        return monthlyStartTime;
    }

    public String getstartDayMonthly() {
        return startDayMonthly;
    }

    public String getstartTime() {
        return startTime;
    }

    public String gettimeType() {
        return timeType;
    }

    public String gettoneId() {
        return toneId;
    }

    public String getweeklyDays() {
        return weeklyDays;
    }

    public String getweeklyEndTime() {
        return weeklyEndTime;
    }

    public String getweeklyStartTime() {
        return weeklyStartTime;
    }

    public String getyearlyEndDay() {
        return yearlyEndDay;
    }

    public String getyearlyEndMonth() {
        return yearlyEndMonth;
    }

    public String getyearlyEndTime() {
        return yearlyEndTime;
    }

    public String getyearlyStartDay() {
        return yearlyStartDay;
    }

    public String getyearlyStartMonth() {
        return yearlyStartMonth;
    }

    public String getyearlyStartTime() {
        return yearlyStartTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * This replaces the tone id from the constructor. It is the only way to give a daily profile a
     * tone id.
     */
    public void setToneId(String toneId) {
        this.toneId = toneId;
    }
}
