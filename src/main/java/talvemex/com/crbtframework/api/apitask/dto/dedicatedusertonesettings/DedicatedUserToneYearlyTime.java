/*
 * Keeps six Date values of a yearly schedule and formats each one on read with the static helpers
 * of DedicatedUserToneSettingsReqDto: months as two-digit "MM", days as two-digit "dd" and times
 * as 24-hour "HH:mm". Each output keeps only its own part, so the day and time inside a month Date
 * are ignored.
 */
package talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings;

import java.util.Date;

public class DedicatedUserToneYearlyTime {

	private final Date yearlyStartMonth, yearlyEndMonth, yearlyStartTime, yearlyEndTime, yearlystartDay, yearlyEndDay;

	/**
	 * The arguments come in the order months, times, days; since all six share one type, swapping
	 * two of them is not caught.
	 */
	public DedicatedUserToneYearlyTime(final Date yearlyStartMonth,
			final Date yearlyEndMonth, final Date yearlyStartTime,
			final Date yearlyEndTime, final Date yearlystartDay,
			final Date yearlyEndDay) {
		this.yearlyStartMonth = yearlyStartMonth;
		this.yearlyEndMonth = yearlyEndMonth;
		this.yearlyStartTime = yearlyStartTime;
		this.yearlyEndTime = yearlyEndTime;
		this.yearlystartDay = yearlystartDay;
		this.yearlyEndDay = yearlyEndDay;
	}

	public String getYearlyEndDay() {
		return DedicatedUserToneSettingsReqDto.getDayFormat(yearlyEndDay);
	}

	String getYearlyEndMonth() {
		return DedicatedUserToneSettingsReqDto.getMonthFormat(yearlyEndMonth);
	}

	public String getYearlyEndTime() {
		return DedicatedUserToneSettingsReqDto.getTimeFormat(yearlyEndTime);
	}

	public String getYearlyStartDay() {
		return DedicatedUserToneSettingsReqDto.getDayFormat(yearlystartDay);
	}

	String getYearlyStartMonth() {
		return DedicatedUserToneSettingsReqDto.getMonthFormat(yearlyStartMonth);
	}

	public String getYearlyStartTime() {
		return DedicatedUserToneSettingsReqDto.getTimeFormat(yearlyStartTime);
	}
}
