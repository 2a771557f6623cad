/*
 * Holds a monthly window as four dates and returns them as strings through the shared formatters
 * of AddToneToGroupSettingsReqDto. The day fields come back as a two-digit day of month and the
 * time fields as 24-hour HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings;

import java.util.Date;

public class AddToneMonthlyTime {
	
	private final Date startDayMonthly;
    private final Date endDayMonthly;
    private final Date monthlyStartTime;
    private final Date monthlyEndTime;

    /**
     * Arguments come in the order start day, end day, start time, end time, and nothing is
     * formatted until a getter is called.
     */
    public AddToneMonthlyTime(Date startDayMonthly,Date endDayMonthly,Date monthlyStartTime,Date monthlyEndTime)
    {
        this.startDayMonthly   = startDayMonthly;
        this.endDayMonthly     = endDayMonthly;
        this.monthlyStartTime  = monthlyStartTime;
        this.monthlyEndTime    = monthlyEndTime;
    }

    public String getEndDayMonthly()
    {
        return AddToneToGroupSettingsReqDto.getDayFormat(endDayMonthly);
    }

    String getMonthlyEndTime()
    {
        return AddToneToGroupSettingsReqDto.getTimeFormat(monthlyEndTime);
    }

    String getMonthlyStartTime()
    {
        return AddToneToGroupSettingsReqDto.getTimeFormat(monthlyStartTime);
    }

    public String getStartDayMonthly()
    {
        return AddToneToGroupSettingsReqDto.getDayFormat(startDayMonthly);
    }

}
