/*
 * Holds a yearly window as six dates and returns each one as a formatted string through the static
 * helpers of AddToneToGroupSettingsReqDto. Months come back as two-digit month numbers, days as a
 * two-digit day of month, and times as HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings;

import java.util.Date;

public class AddToneYearlyTime 
{
	

    private final Date yearlyEndDay;
    private final Date yearlyEndMonth;
   
    private final Date yearlyEndTime;
    private final Date yearlyStartDay;
    private final Date yearlyStartTime;
    private final Date yearlyStartMonth;
    
    /**
     * Parameters come in the order start month, end month, start time, end time, start day, end
     * day. Swapping any two of these same-typed Date arguments still compiles but stores the wrong
     * value in a field.
     */
    public AddToneYearlyTime(Date yearlyStartMonth,Date yearlyEndMonth,Date yearlyStartTime,Date yearlyEndTime ,
    		Date yearlystartDay,Date yearlyEndDay)
    {
        this.yearlyStartMonth   = yearlyStartMonth;
        this.yearlyEndMonth     = yearlyEndMonth;
        this.yearlyStartTime    = yearlyStartTime;
        this.yearlyEndTime      = yearlyEndTime;
        this.yearlyStartDay     = yearlystartDay;
        this.yearlyEndDay       = yearlyEndDay;
    }
    public String getYearlyEndDay()
    {
        return AddToneToGroupSettingsReqDto.getDayFormat(yearlyEndDay);
    }
    String getYearlyEndMonth()
    {
        return AddToneToGroupSettingsReqDto.getMonthFormat(yearlyEndMonth);
    }
    

    public String getYearlyEndTime()
    {
        return AddToneToGroupSettingsReqDto.getTimeFormat(yearlyEndTime);
    }
    public String getYearlyStartDay()
    {
        return AddToneToGroupSettingsReqDto.getDayFormat(yearlyStartDay);
    }
    String getYearlyStartMonth()
    {
        return AddToneToGroupSettingsReqDto.getMonthFormat(yearlyStartMonth);
    }

    public String getYearlyStartTime()
    {
        return AddToneToGroupSettingsReqDto.getTimeFormat(yearlyStartTime);
    }
    
    
}
