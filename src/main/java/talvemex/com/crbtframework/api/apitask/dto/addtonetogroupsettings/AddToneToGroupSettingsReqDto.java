/*
 * Holds a request to attach tones to a subscriber group under one schedule. Each constructor takes
 * one schedule object and sets the `timeType` code plus only the fields for that schedule, so
 * every other schedule field stays null. Every constructor also stores the tone string as-is in
 * `toneId` and wraps it in a one-element, JSON-style array in `toneDetails`. After construction,
 * callers can fill in or overwrite the request parameters through the five setters. The static
 * helpers turn a `Date` into day, month, time or year strings.
 */
package talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings;

import java.text.SimpleDateFormat;
import java.util.Date;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.DailyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.FullDay;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.MonthlyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.TuneBetweenDates;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.WeeklyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.YearlyTime;

import unnamed.AddToneToGroupSettingsRequest;

public class AddToneToGroupSettingsReqDto extends CRBTReqDto implements AddToneToGroupSettingsRequest {

	//param
	
	private String activityId;
	/**
	 * Set by every constructor from its `groupIds` argument, and replaceable later through
	 * `setGroupId`.
	 */
	private String groupId;
	private String priority;
	private String serviceId;
	private String toneId;
	
	//data
	private String aPartyMsisdn;
	/**
	 * Only the monthly constructor fills this field and `startDayMonthly`; they are read back
	 * through their getters.
	 */
	private String endDayMonthly;
	private String endTime;
	private String groupName;
	private String language;
    private String monthlyEndTime; 
	private String monthlyStartTime;
	
	private String timeType;  // 1-daily 2-full/weekly 3-monthly 4-yearly 7-between dates
	
	/**
	 * Only the between-dates constructor (`timeType` "7") fills these four customize fields,
	 * straight from the `TuneBetweenDates` getters.
	 */
	private String customizeEndDate;
	private String customizeStartDate;
	private String customizeStartTime;
	private String customizeEndTime;
	
	private String startDayMonthly;
	private String startTime;
	private String toneDetails;
	private String weeklyDays; // 1,2,3,4,5,6,7
	private String weeklyStartTime;
	private String weeklyEndTime;
	
	private String yearlyEndDay;
	private String yearlyEndMonth;
	private String yearlyEndTime;
	private String yearlyStartDay;
	private String yearlyStartMonth;
	private String yearlyStartTime;
	
	/**
	 * Daily schedule: writes the generic `startTime` and `endTime` fields, not the weekly, monthly
	 * or yearly ones. As an example, `listOfTones` "123" gives `toneId` "123" and `toneDetails`
	 * `["123"]`. A comma-joined value such as "a,b" becomes one element, `["a,b"]`, not two.
	 */
	public AddToneToGroupSettingsReqDto(DailyTime addToneDaily, String listOfTones, String groupIds, String groupNam)
	{
		timeType = "1";  
		toneId = listOfTones;
		toneDetails = "[\"" + listOfTones + "\"]";
		groupId = groupIds;
		groupName = groupNam;
		
		startTime = addToneDaily.getStartTime();
		endTime = addToneDaily.getEndTime();
	}
	
	/**
	 * Full-day schedule uses code "2" and the three weekly fields, exactly like the `WeeklyTime`
	 * constructor. Objects built by the two constructors therefore have the same field layout.
	 */
	public AddToneToGroupSettingsReqDto(FullDay addToneFullDay, String listOfTones, String groupIds, String groupNam) {
   
		timeType     = "2";
        toneDetails = "[\"" + listOfTones + "\"]";
        toneId           = listOfTones;
		groupId         = groupIds;
		groupName       = groupNam;
		weeklyDays        = addToneFullDay.getWeeklyDays();
        weeklyStartTime        = addToneFullDay.getStartTime();
        weeklyEndTime          = addToneFullDay.getEndTime();
	}

	/**
	 * Monthly schedule, code "3": copies the start and end day plus the start and end time from
	 * `MonthlyTime`; the generic `startTime`/`endTime` stay null.
	 */
	public AddToneToGroupSettingsReqDto(MonthlyTime addToneMonthlyTime, String listOfTones, String groupIds, String groupNam) 
	{
		 
		timeType   = "3";
		toneId = listOfTones;
		toneDetails = "[\"" + listOfTones + "\"]";
		startDayMonthly = addToneMonthlyTime.getStartDayMonthly();
		endDayMonthly = addToneMonthlyTime.getEndDayMonthly();
		groupId = groupIds;
		groupName = groupNam;
		monthlyStartTime = addToneMonthlyTime.getMonthlyStartTime();
		monthlyEndTime = addToneMonthlyTime.getMonthlyEndTime();
	}

	/**
	 * Between-dates schedule, code "7": the only constructor that sets the customize date and time
	 * fields.
	 */
	public AddToneToGroupSettingsReqDto(TuneBetweenDates addToneTuneBetweenDates, String listOfTone, String groupIds ,
			String groupNam)
	{
		timeType    = "7";
        toneId     = listOfTone;
        groupId     = groupIds;
        groupName   = groupNam;
        toneDetails                = "[\"" + listOfTone + "\"]";
        customizeStartDate       = addToneTuneBetweenDates.getcustomizeStartDate();
        customizeEndDate        = addToneTuneBetweenDates.getcustomizeEndDate();
        customizeStartTime      = addToneTuneBetweenDates.getcustomizeStartTime();
        customizeEndTime        = addToneTuneBetweenDates.getcustomizeEndTime();
	}

	/**
	 * Weekly schedule, code "2". It builds the same `toneDetails` as the other constructors, even
	 * though the string is concatenated in more pieces.
	 */
	public AddToneToGroupSettingsReqDto(WeeklyTime addtoneweeklyTime, String listOfTone, String groupIds,
			String groupNam) 
	{
		timeType     = "2";
        toneId           = listOfTone;
        toneDetails = "["+"\""+ listOfTone+"\""+ "]";
        weeklyDays      =  addtoneweeklyTime.getWeeklyDays();
        groupId         = groupIds;
        groupName       = groupNam;
        weeklyStartTime        = addtoneweeklyTime.getStartTime();
        weeklyEndTime          = addtoneweeklyTime.getEndTime();
	}

	/**
	 * Yearly schedule, code "4": copies month, day and time for both the start and the end from
	 * `YearlyTime`.
	 */
	public AddToneToGroupSettingsReqDto(YearlyTime addToneYearlyTime, String listOfTones, String groupIds,
			String groupNam) 
	{
		   
		timeType     = "4";
		toneId = listOfTones;
		toneDetails = "[\"" + listOfTones + "\"]";
		yearlyStartMonth = addToneYearlyTime.getYearlyStartMonth();
		yearlyEndMonth = addToneYearlyTime.getYearlyEndMonth();
		groupId = groupIds;
		groupName = groupNam;
		yearlyStartDay = addToneYearlyTime.getYearlyStartDay();
		yearlyEndDay = addToneYearlyTime.getYearlyEndDay();
		yearlyStartTime = addToneYearlyTime.getYearlyStartTime();
		yearlyEndTime = addToneYearlyTime.getYearlyEndTime();
	}
	
	/**
	 * Builds a new `SimpleDateFormat` on each call, because that class is not thread-safe. It uses
	 * the JVM default time zone, so a date on the fifth day of the month gives "05".
	 */
	static String getDayFormat(Date dd)
    {
        
		SimpleDateFormat dtType = new SimpleDateFormat("dd");
		String ddFormat=dtType.format(dd);
		return ddFormat;
    }
    
    
    /**
     * Two-digit month in the default time zone, for example "03" for the third month.
     */
    static String getMonthFormat(Date dd)
    {
        
		SimpleDateFormat dtType = new SimpleDateFormat("MM");
		String ddFormat=dtType.format(dd);
		return ddFormat;
    }
    
    /**
     * 24-hour clock with minutes, so 2:07 in the afternoon gives "14:07".
     */
    static String getTimeFormat(Date dd)
    {
        
		SimpleDateFormat dtType = new SimpleDateFormat("HH:mm");
		String ddFormat=dtType.format(dd);
		return ddFormat;
    }
    
    /**
     * Returns an eight-character string: two-digit year, month and day, separated by colons rather
     * than dashes.
     */
    static String getYearFormat(Date dd)
    {
        
		SimpleDateFormat dtType = new SimpleDateFormat("yy:MM:dd");
		String ddFormat=dtType.format(dd);
		return ddFormat;
    }

	/**
	 * These getters return null for any field the chosen constructor did not set, for example
	 * `getweeklyDays` on a daily request.
	 */
	public String getaPartyMsisdn() {
		return aPartyMsisdn;
	}

	public String getactivityId() {
		return activityId;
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

	public String getgroupName() {
		return groupName;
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

	public String getpriority() {
		return priority;
	}

	public String getserviceId() {
		return serviceId;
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

	public String gettoneDetails() {
		return toneDetails;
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

	/**
	 * `activityId`, `priority` and `serviceId` are set only through these setters, so they stay
	 * null until a caller sets them.
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Replaces `toneId` but does not rebuild `toneDetails`, so after this call the two can hold
	 * different tones.
	 */
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

}
