/*
 * Keeps the four Date values of a date-range schedule and formats them on each read. The start and
 * end dates go through getYearFormat as colon-separated two-digit year, month and day, and the
 * start and end times go through getTimeFormat as 24-hour HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings;

import java.util.Date;

public class DedicatedUserToneTuneBetweenDates {

	private final Date customizeStartDate, customizeEndDate, customizeStartTime, customizeEndTime;

	public DedicatedUserToneTuneBetweenDates(
			final Date customizeStartDate, final Date customizeEndDate, 
			final Date customizeStartTime, final Date customizeEndTime) {
		this.customizeStartDate = customizeStartDate;
		this.customizeEndDate = customizeEndDate;
		this.customizeStartTime = customizeStartTime;
		this.customizeEndTime = customizeEndTime;
	}

	/**
	 * The two date getters are package-private, so only classes in this package read the date
	 * strings, while the time getters are public.
	 */
	String getcustomizeEndDate() {
		return DedicatedUserToneSettingsReqDto.getYearFormat(customizeEndDate);
	}

	public String getcustomizeEndTime() {
		return DedicatedUserToneSettingsReqDto.getTimeFormat(customizeEndTime);
	}

	String getcustomizeStartDate() {
		return DedicatedUserToneSettingsReqDto.getYearFormat(customizeStartDate);
	}

	public String getcustomizeStartTime() {
		return DedicatedUserToneSettingsReqDto.getTimeFormat(customizeStartTime);
	}
}
