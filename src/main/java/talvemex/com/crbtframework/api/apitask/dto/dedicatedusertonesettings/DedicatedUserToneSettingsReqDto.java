/*
 * Builds the request for a dedicated tone setting; the constructor used decides which schedule
 * type it carries. Each constructor sets timeType to a code and copies the schedule's already
 * formatted strings into its own group of fields. The codes are "1" for daily start and end, "2"
 * for weekly days and times, "3" for monthly, "4" for yearly and "7" for a date range. Fields of
 * the other groups stay null. The static formatters below turn Date values into those strings for
 * the schedule classes in this package.
 */
package talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings;

import java.text.SimpleDateFormat;
import java.util.Date;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.DailyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.FullDay;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.MonthlyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.TuneBetweenDates;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.WeeklyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.YearlyTime;

import unnamed.DedicatedToneRequest;

public class DedicatedUserToneSettingsReqDto extends CRBTReqDto implements
		DedicatedToneRequest {

	private String priority;
	private String language;
	private String toneId;
	private String packName;
	/**
	 * Schedule code set by the constructor; it tells which field group holds the schedule, so "3"
	 * means the monthly fields are filled.
	 */
	private String timeType;
	private String toneName;
	private String tonePath;
	private String groupId;
	private String startTime;
	private String endTime;
	private String bPartyMsisdn;

	// weekly
	private String weeklyDays;
	private String weeklyStartTime;
	private String weeklyEndTime;
	private String aPartyMsisdn;

	// monthly
	private String startDayMonthly;
	private String endDayMonthly;
	private String monthlyStartTime;
	private String monthlyEndTime;

	// Between Dates (case - 7)
	private String customizeStartDate;
	private String customizeEndDate;
	private String customizeStartTime;
	private String customizeEndTime;

	// Yearly
	private String yearlyStartMonth;
	private String yearlyEndMonth;
	private String yearlyStartDay;
	private String yearlyEndDay;
	private String yearlyStartTime;
	private String yearlyEndTime;

	/**
	 * Daily schedule, code "1": only startTime and endTime are copied, so toneId and bPartyMsisdn
	 * stay null until setToneId or setbPartyMsisdn is called.
	 */
	public DedicatedUserToneSettingsReqDto(final DailyTime dailyTime) {
		super();
		timeType = "1";
		startTime = dailyTime.getStartTime();
		endTime = dailyTime.getEndTime();
	}

	/**
	 * Full-day schedule, code "2": fills the same weekly fields as the WeeklyTime constructor, but
	 * takes no tone name or path, so those stay null.
	 */
	public DedicatedUserToneSettingsReqDto(final FullDay fullDay,
			final String toneId, final String bPartyMsisdn) {
		super();
		timeType = "2";
		this.toneId = toneId;
		this.bPartyMsisdn = bPartyMsisdn;
		weeklyDays = fullDay.getWeeklyDays();
        weeklyStartTime = fullDay.getStartTime();
        weeklyEndTime = fullDay.getEndTime();
	}

	/**
	 * Monthly schedule, code "3": copies strings exactly as the MonthlyTime returns them. For
	 * example, start day "01", end day "15" and times "08:00" and "20:00" land in the four monthly
	 * fields.
	 */
	public DedicatedUserToneSettingsReqDto(
			final MonthlyTime dedicatedUserToneMonthlyTime,
			final String toneId, final String bPartyMsisdn,
			final String toneName, final String tonePath) {
		super();
		timeType = "3";
		this.toneName = toneName;
		this.tonePath = tonePath;
		this.bPartyMsisdn = bPartyMsisdn;
		this.toneId = toneId;
		startDayMonthly = dedicatedUserToneMonthlyTime.getStartDayMonthly();
		endDayMonthly = dedicatedUserToneMonthlyTime.getEndDayMonthly();
		monthlyStartTime = dedicatedUserToneMonthlyTime.getMonthlyStartTime();
		monthlyEndTime = dedicatedUserToneMonthlyTime.getMonthlyEndTime();
	}

	/**
	 * Date-range schedule, code "7": the four customize fields receive the range's start and end
	 * dates and its start and end times.
	 */
	public DedicatedUserToneSettingsReqDto(
			final TuneBetweenDates dedicatedUserToneTuneBetweenDates, final String toneId,
			final String bPartyMsisdn, final String toneName, final String tonePath) {
		super();
		timeType = "7";
		this.bPartyMsisdn = bPartyMsisdn;
		this.toneId = toneId;
		this.toneName = toneName;
		this.tonePath = tonePath;
		customizeStartDate = dedicatedUserToneTuneBetweenDates.getcustomizeStartDate();
		customizeEndDate = dedicatedUserToneTuneBetweenDates.getcustomizeEndDate();
		customizeStartTime = dedicatedUserToneTuneBetweenDates.getcustomizeStartTime();
		customizeEndTime = dedicatedUserToneTuneBetweenDates.getcustomizeEndTime();
	}

	/**
	 * Weekly schedule, also code "2", so timeType alone does not separate it from the full-day
	 * case; the two differ only in the weekly values copied.
	 */
	public DedicatedUserToneSettingsReqDto(
			final WeeklyTime dedicatedUserToneTuneBetweenDates,
			final String toneId, final String bPartyMsisdn,
			final String toneName, final String tonePath) {
		super();
		timeType = "2";
		this.toneName = toneName;
		this.tonePath = tonePath;
		this.bPartyMsisdn = bPartyMsisdn;
		this.toneId = toneId;
		weeklyDays = dedicatedUserToneTuneBetweenDates.getWeeklyDays();
		weeklyStartTime = dedicatedUserToneTuneBetweenDates.getStartTime();
		weeklyEndTime = dedicatedUserToneTuneBetweenDates.getEndTime();
	}

	/**
	 * Yearly schedule, code "4": six fields receive the start and end month, day and time.
	 */
	public DedicatedUserToneSettingsReqDto(final YearlyTime yearlyTime, final String toneId,
			final String bPartyMsisdn, final String toneName, final String tonePath) {
		super();
		timeType = "4";
		this.toneName = toneName;
		this.tonePath = tonePath;
		this.bPartyMsisdn = bPartyMsisdn;
		this.toneId = toneId;
		yearlyStartMonth = yearlyTime.getYearlyStartMonth();
		yearlyEndMonth = yearlyTime.getYearlyEndMonth();
		yearlyStartDay = yearlyTime.getYearlyStartDay();
		yearlyEndDay = yearlyTime.getYearlyEndDay();
		yearlyStartTime = yearlyTime.getYearlyStartTime();
		yearlyEndTime = yearlyTime.getYearlyEndTime();
	}

	/**
	 * Each formatter builds a new SimpleDateFormat per call, because instances of that class are
	 * not safe to share between threads; output follows the default time zone. This one gives a
	 * two-digit day of the month, so the 9th becomes "09".
	 */
	static String getDayFormat(final Date date) {
		return new SimpleDateFormat("dd").format(date);
	}

	/**
	 * Two-digit month, so January gives "01".
	 */
	static String getMonthFormat(Date time) {
		return new SimpleDateFormat("MM").format(time);
	}

	/**
	 * 24-hour hours and minutes, so 2:05 in the afternoon gives "14:05".
	 */
	static String getTimeFormat(final Date date) {
		return new SimpleDateFormat("HH:mm").format(date);
	}

	/**
	 * Two-digit year, month and day, each zero-padded and joined by colons in that order.
	 */
	static String getYearFormat(final Date date) {
		return new SimpleDateFormat("yy:MM:dd").format(date);
	}

	/**
	 * The getters return the stored strings unchanged; any field outside the group the constructor
	 * filled reads as null.
	 */
	public String getaPartyMsisdn() {
		return aPartyMsisdn;
	}

	public String getbPartyMsisdn() {
		return bPartyMsisdn;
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

	public String getlanguage() {
		return language;
	}

	public String getmonthlyEndTime() {
		return monthlyEndTime;
	}

	public String getmonthlyStartTime() {
		return monthlyStartTime;
	}

	public String getpackName() {
		return packName;
	}

	public String getpriority() {
		return priority;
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

	public String gettoneName() {
		return toneName;
	}

	public String gettonePath() {
		return tonePath;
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

	/**
	 * No constructor fills groupId or priority, so these setters are the only way to give them
	 * values.
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * setToneId and setbPartyMsisdn overwrite what a constructor stored, for instance to add a
	 * tone and number to a daily request.
	 */
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

	public void setbPartyMsisdn(String bPartyMsisdn) {
		this.bPartyMsisdn = bPartyMsisdn;
	}

}
